package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable

/**
 * Type 2 video-text snippet: a video (with a share button when it can be shared), a title, a
 * description, a button and a card for the restaurant it shows.
 */
data class VideoTextSnippetDataType2(
    @Expose @SerializedName("video") val video: Video? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("description") val description: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("restaurant") val restaurant: Restaurant? = null,
    override var spacingConfiguration: SpacingConfiguration? = null
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder {

    /**
     * The video, with what sharing it sends.
     */
    class Video(
        @Expose @SerializedName("share_data") val shareData: ActionItemData? = null
    ) : NetworkVideoData()

    /**
     * The restaurant card under the video.
     */
    data class Restaurant(
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("tag") val tag: TagData? = null,
        @Expose @SerializedName("ratings") val ratings: List<RatingSnippetItemData>? = null,
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
    ) : Serializable
}
