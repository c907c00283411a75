package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Whether a newly loaded image fades in, and over how long (ms). */
open class CrossFadeConfig(
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean? = null,

    @Expose
    @SerializedName("duration")
    var duration: Int? = null
) : Serializable
