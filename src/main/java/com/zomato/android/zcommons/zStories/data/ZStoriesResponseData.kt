package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** The stories feed: collections of stories, with the paging and display settings. */
class ZStoriesResponseData(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("collections") val storyCollections: List<ZStoriesCollectionData>? = null,
    @SerializedName("top_container") val topContainer: ZStoriesTopContainer? = null,
    @SerializedName("progress_bg_color") val progressBgColor: ColorData? = null,
    @SerializedName("progress_color") val progressColor: ColorData? = null,
    @SerializedName("should_show_animation_settings") val shouldShowAnimationSettings: Boolean? = null,
    @SerializedName("audio_control_settings") val audioControlSettings: AudioControlSettings? = null,
    @SerializedName("has_more") val hasMore: Boolean? = null,
    @SerializedName("has_previous") val hasPrevious: Boolean? = null,
    @SerializedName("retry_count") val retryCount: Int? = null,
    @SerializedName("next_api_call_counter") val nextApiCallCounter: Int? = null,
) : Serializable

/** The sound played with the stories and whether it starts playing. */
class AudioControlSettings(
    @SerializedName("should_play_audio") val shouldPlayAudio: Boolean? = null,
    @SerializedName("audio_type") val audioType: String? = null,
    @SerializedName("audio_url") val audioUrl: String? = null,
) : Serializable
