package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** The stories feed: collections of stories, with the paging and display settings. */
class ZStoriesResponseData(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("collections") @Expose val storyCollections: List<ZStoriesCollectionData>? = null,
    @SerializedName("top_container") @Expose val topContainer: ZStoriesTopContainer? = null,
    @SerializedName("progress_bg_color") @Expose val progressBgColor: ColorData? = null,
    @SerializedName("progress_color") @Expose val progressColor: ColorData? = null,
    @SerializedName("should_show_animation_settings") @Expose val shouldShowAnimationSettings: Boolean? = null,
    @SerializedName("audio_control_settings") @Expose val audioControlSettings: AudioControlSettings? = null,
    @SerializedName("has_more") @Expose val hasMore: Boolean? = null,
    @SerializedName("has_previous") @Expose val hasPrevious: Boolean? = null,
    @SerializedName("retry_count") @Expose val retryCount: Int? = null,
    @SerializedName("next_api_call_counter") @Expose val nextApiCallCounter: Int? = null,
) : Serializable

/** The sound played with the stories and whether it starts playing. */
class AudioControlSettings(
    @SerializedName("should_play_audio") @Expose val shouldPlayAudio: Boolean? = null,
    @SerializedName("audio_type") @Expose val audioType: String? = null,
    @SerializedName("audio_url") @Expose val audioUrl: String? = null,
) : Serializable
