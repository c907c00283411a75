package com.zomato.ui.lib.organisms.snippets.imagetext.v2type63

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** The left side of a v2 type 63 snippet: a background image with an image laid over it. */
data class LeftContainerData(
    @SerializedName("bg_image")
    @Expose
    var bgImageData: ImageData? = null,
    @SerializedName("overlay_image")
    @Expose
    var overlayImageData: ImageData? = null,
) : Serializable
