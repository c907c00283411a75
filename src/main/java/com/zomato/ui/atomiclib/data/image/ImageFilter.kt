package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A filter to apply to an image, e.g. "grayscale" with its amount. */
open class ImageFilter(
    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("value")
    var value: Float? = null
) : Serializable
