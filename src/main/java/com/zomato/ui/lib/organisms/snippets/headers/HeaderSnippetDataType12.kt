/*
 * Describes one header snippet in a recycler list as data that Gson maps from JSON: title and
 * subtitle text, background and top images, left and right images, and gradients for the
 * background and both separators. Every constructor value is nullable and defaults to null, so any
 * JSON key may be absent. titleData and subtitleData fulfil TitleSubtitleProvider.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class HeaderSnippetDataType12(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,

    @SerializedName("bg_image")
    @Expose
    val bgImageData: ImageData? = null,

    @SerializedName("top_image")
    @Expose
    val topImageData: ImageData? = null,

    @SerializedName("gradient")
    @Expose
    var gradient: GradientColorData? = null,

    @SerializedName("left_image")
    @Expose
    var leftImage: ImageData? = null,

    @SerializedName("right_image")
    @Expose
    var rightImage: ImageData? = null,

    @SerializedName("left_separator_gradient")
    @Expose
    var leftSeparatorGradient: GradientColorData? = null,

    @SerializedName("right_separator_gradient")
    @Expose
    var rightSeparatorGradient: GradientColorData? = null

) : BaseSnippetData(), UniversalRvData, TitleSubtitleProvider {

    var titleSeparatorGradient: GradientColorData? = null
    var overlapConfig: OverlapConfig? = null
}
