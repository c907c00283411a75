package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-6 header: a title and subtitle over a background image (with a gradient)
 * or colour, and a bottom row of a title and a button.
 */
data class HeaderSnippetDataType6(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,

    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainer? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** The bottom row of the header. */
    data class BottomContainer(
        @SerializedName("title")
        @Expose
        val title: TextData? = null,

        @SerializedName("right_button")
        @Expose
        val rightButton: ButtonData? = null,
    ) : Serializable
}
