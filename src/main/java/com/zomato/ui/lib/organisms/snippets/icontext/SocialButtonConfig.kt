package com.zomato.ui.lib.organisms.snippets.icontext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * An on/off icon button (like, follow): the icon and title of each state, and the animation played
 * when it is switched on.
 */
data class SocialButtonConfig(
    @SerializedName("on")
    @Expose
    val buttonStateON: ButtonState? = null,

    @SerializedName("off")
    @Expose
    val buttonStateOFF: ButtonState? = null,

    @SerializedName("animation")
    @Expose
    val animationData: AnimationData? = null,
) : Serializable {

    /** The look of one state. */
    data class ButtonState(
        @SerializedName("icon")
        @Expose
        val icon: IconData? = null,

        @SerializedName("title")
        @Expose
        val title: TextData? = null,
    ) : Serializable
}
