package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

/** How the cycling bottom items of the type-13 restaurant card look and animate. */
class BottomItemsConfigData(
    @Expose
    @SerializedName("animation_config")
    val animationConfigData: AnimationConfigData? = null,

    @Expose
    @SerializedName("border")
    val border: Border? = null,

    @Expose
    @SerializedName("should_add_shadow")
    val shouldAddShadow: Boolean? = null
) : Serializable {

    /** Timing of the cycle: each item slides in over [duration] ms, [repeatInterval] ms apart. */
    class AnimationConfigData(
        @Expose
        @SerializedName("duration")
        val duration: Int? = null,

        @Expose
        @SerializedName("repeat_interval")
        val repeatInterval: Int? = null
    ) : Serializable
}
