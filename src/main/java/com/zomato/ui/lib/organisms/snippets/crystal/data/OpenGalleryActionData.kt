package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * Data of an "open_gallery" action: the images the gallery pages through and the one it opens at
 * (-1 or null when the tapped image is not among them). Lists fill both in when the server sends
 * none.
 */
data class OpenGalleryActionData(
    @SerializedName("images")
    @Expose
    var images: List<ImageData>? = null,

    @SerializedName("index")
    @Expose
    var index: Int? = null,
) : Serializable
