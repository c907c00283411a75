package com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseData
import java.io.Serializable

/**
 * A masthead that plays a video, with gradients over its top and bottom edges; the sound state the
 * user picks is kept on [videoData].
 */
data class MastHeadVideoSnippetDataType1(
    @SerializedName("video_data")
    @Expose
    val videoData: VideoData? = null,

    @SerializedName("top_gradient")
    @Expose
    val topGradient: GradientColorData? = null,

    @SerializedName("bottom_gradient")
    @Expose
    val bottomGradient: GradientColorData? = null,
) : MastHeadBaseData() {

    fun getTopGradientData(): GradientColorData? = topGradient

    fun getBottomGradientData(): GradientColorData? = bottomGradient

    /** The video and whether its sound is on. */
    data class VideoData(
        @SerializedName("media")
        @Expose
        val media: Media? = null,

        @SerializedName("is_sound_enabled")
        @Expose
        var isSoundEnabled: Boolean = false,
    ) : Serializable
}
