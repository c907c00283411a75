package com.zomato.ui.lib.organisms.snippets.imagetext.v2type81

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One tag at the right of a v2 type 81 snippet: an image, a title and a subtitle on a pill; cornerRadius in dp. */
data class RightTags(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,
) : Serializable
