package com.zomato.walletkit.celebrationsFlow

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * The celebration page: three lottie layers and a fallback image play first, then the showcase
 * card and its bottom button are revealed.
 */
data class OpenCelebrationsFlowData(
    @Expose @SerializedName("media_showcase_lottie1") val mediaShowcaseLottie1: ImageData? = null,
    @Expose @SerializedName("media_showcase_lottie2") val mediaShowcaseLottie2: ImageData? = null,
    @Expose @SerializedName("media_showcase_lottie3") val mediaShowcaseLottie3: ImageData? = null,
    @Expose @SerializedName("default_image1") val defaultImage1: ImageData? = null,
    @Expose @SerializedName("media_showcase_view") val mediaShowcaseView: MediaShowcaseView? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null
) : Serializable {

    /** The card shown after the animation: an image or a video, with titles on both sides. */
    data class MediaShowcaseView(
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("media") val media: Media? = null,
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("bottom_title") val bottomTitle: TextData? = null,
        @Expose @SerializedName("bottom_subtitle") val bottomSubtitle: TextData? = null,
        @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
        @Expose @SerializedName("download_icon") val downloadIconData: IconData? = null,
        @Expose @SerializedName("audio_icon") val audioIconData: IconData? = null
    ) : Serializable
}
