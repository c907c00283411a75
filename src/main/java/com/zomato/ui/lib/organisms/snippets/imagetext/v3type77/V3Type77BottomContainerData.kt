package com.zomato.ui.lib.organisms.snippets.imagetext.v3type77

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The bottom block of a v3 type 77 snippet: an image (or its animation) with a small badge image,
 * a title and subtitle, and a right container with its own texts and button.
 */
data class V3Type77BottomContainerData(
    @SerializedName("left_image")
    @Expose
    val leftImageData: ImageData? = null,
    @SerializedName("bottom_left_image")
    @Expose
    val bottomLeftImageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("right_container")
    @Expose
    val rightContainer: RightContainer? = null,
) : Serializable {

    data class RightContainer(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,
        @SerializedName("button")
        @Expose
        val buttonData: ButtonData? = null,
    ) : Serializable
}
