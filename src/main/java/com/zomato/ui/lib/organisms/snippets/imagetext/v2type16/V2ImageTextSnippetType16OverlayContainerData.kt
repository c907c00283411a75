package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** What covers the image of a v2 type 16 snippet: a colour filter and an image on top. */
data class V2ImageTextSnippetType16OverlayContainerData(
    @SerializedName("color")
    @Expose
    val color: ColorData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
) : Serializable
