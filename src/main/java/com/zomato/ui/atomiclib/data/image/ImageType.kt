package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.SerializedName

/** Shape the server asks an image to be drawn in. */
enum class ImageType {
    @SerializedName("circle")
    CIRCLE,

    @SerializedName("rectangle")
    RECTANGLE,

    @SerializedName("rounded")
    ROUNDED,

    @SerializedName("unknown")
    UNKNOWN
}
