package com.zomato.ui.lib.organisms.snippets.imagecollection.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One tile: an image with a title over it, rounded by [cornerRadius] dp, and its tap action. */
data class ContainerData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,

    @SerializedName("click_action")
    @Expose
    val actionData: ActionItemData? = null,
) : Serializable
