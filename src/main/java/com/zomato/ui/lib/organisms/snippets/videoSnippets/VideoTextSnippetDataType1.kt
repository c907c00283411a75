package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.video.NetworkVideoData

/**
 * Type 1 video-text snippet as the server sends it: a video with a logo, a left image, a title, a
 * subtitle, ratings, a top tag and vertical subtitles. The list shows it as a video showcase.
 */
data class VideoTextSnippetDataType1(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("media") val media: NetworkVideoData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("rating_snippets") val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("top_tag") val topTag: TagData? = null,
    @Expose @SerializedName("vertical_subtitles") val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
) : BaseSnippetData()
