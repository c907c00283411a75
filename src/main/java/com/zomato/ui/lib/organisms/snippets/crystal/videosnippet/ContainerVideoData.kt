package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import com.zomato.ui.atomiclib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * The video of a crystal video snippet, how it starts (auto play, muted, after a delay) and the
 * icons drawn over it.
 */
data class ContainerVideoData(
    @SerializedName("media")
    @Expose
    val media: Media? = null,

    @SerializedName("enable_auto_play")
    @Expose
    val enableAutoPlay: Boolean? = null,

    @SerializedName("is_muted")
    @Expose
    val isMuted: Boolean? = null,

    @SerializedName("is_sound_enabled")
    @Expose
    var isSoundEnabled: Boolean? = null,

    @SerializedName("should_play_with_delay")
    @Expose
    val shouldPlayWithDelay: Boolean? = null,

    @SerializedName("top_icon")
    @Expose
    val topIconData: IconData? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIconData: IconData? = null,

    @SerializedName("download_icon")
    @Expose
    val downloadIcon: IconData? = null,

    @SerializedName("audio_icon")
    @Expose
    val audioIcon: IconData? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
) : Serializable
