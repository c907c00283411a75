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
) : Serializable {

    /** The same settings in the image loader's form. */
    fun toImageLoaderCrossFadeConfig(): com.zomato.zimageloader.CrossFadeConfig =
        com.zomato.zimageloader.CrossFadeConfig(isEnabled = enabled, duration = duration)
}
