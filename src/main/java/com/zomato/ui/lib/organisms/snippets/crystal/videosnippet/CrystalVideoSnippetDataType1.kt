package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-1 crystal video snippet: an image beside the video and, kept across rebinds, where
 * playback stands (position, duration, paused or ended, whether the snippet is on screen).
 */
data class CrystalVideoSnippetDataType1(
    @SerializedName("container")
    @Expose
    val videoData: ContainerVideoData? = null,

    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,

    @SerializedName("should_auto_play")
    @Expose
    val shouldAutoPlay: Boolean? = null,

    @SerializedName("layout_config")
    @Expose
    var layoutConfigData: LayoutConfigData? = null,

    var currentVideoPosition: Long = 0L,
    var totalVideoDuration: Long = 0L,
    var hasPlaybackEnded: Boolean = false,
    var isPaused: Boolean = false,
    var isCurrentlyBeingViewed: Boolean = false,
    var isVideoProgressBarAnimating: Boolean = false,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("snippet_bg_color")
    @Expose
    var snippetBgColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null,
    @SerializedName("button")
    @Expose
    var buttonData: ButtonData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable
