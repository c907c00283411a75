package com.zomato.ui.lib.organisms.snippets.textbutton.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Type 6 text-button snippet: a left image, a title, a subtitle and a right tag, over a row of two
 * buttons.
 */
data class TextButtonSnippetType6Data(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("right_tag") val rightTagData: TagData? = null,
    @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null
) : BaseSnippetData(), UniversalRvData {

    /**
     * The two buttons under the snippet.
     */
    data class BottomContainer(
        @Expose @SerializedName("left_button") val leftButtonData: ButtonData? = null,
        @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null
    ) : Serializable
}
