package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Timing of a container animation (ms). */
open class ContainerAnimationConfig(
    @Expose
    @SerializedName("duration")
    var duration: Long? = null,

    @Expose
    @SerializedName("delay")
    var delay: Long? = null,

    @Expose
    @SerializedName("repeat_count")
    var repeatCount: Int? = null,

    /** Pause between repeats, in seconds. */
    @Expose
    @SerializedName("repeat_interval")
    var repeatInterval: Float? = null
) : Serializable
