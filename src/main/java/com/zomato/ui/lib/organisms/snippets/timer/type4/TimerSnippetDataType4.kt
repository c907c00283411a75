package com.zomato.ui.lib.organisms.snippets.timer.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-4 timer snippet: an image and title, up to two tags, a bottom-left tag, a
 * button, and a bottom strip that counts down to [TimerContainerData.expiredTimeStamp].
 */
data class TimerSnippetDataType4(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("middle_container") val middleContainer: List<TagData>? = null,
    @Expose @SerializedName("bottom_left_tag") val bottomLeftTagData: TagData? = null,
    @Expose @SerializedName("bg_color") val snippetBGColorData: ColorData? = null,
    @Expose @SerializedName("border_color") val snippetBorderColor: ColorData? = null,
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("click_action") val buttonClickAction: ActionItemData? = null,
    @Expose @SerializedName("timer_container") val timerContainerData: TimerContainerData? = null,
    @Expose @SerializedName("content_description") val contentDescription: AccessibilityVoiceOverData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /**
     * The countdown strip. Its title holds the countdown between its prefix and suffix;
     * [expiredTimeStamp] is in seconds, and [timerCompletedActionList] runs when it is reached.
     */
    data class TimerContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("timer_title") val timerTitleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
        @Expose @SerializedName("expired_timestamp") val expiredTimeStamp: Long? = null,
        @Expose @SerializedName("timer_completed_actions") val timerCompletedActionList: List<ActionItemData>? = null,
    ) : Serializable
}

/** Taps on the type-4 timer snippet and the end of its countdown. */
interface TimerSnippetType4Interaction {
    fun onButtonClicked(actionItemData: ActionItemData?)
    fun onTimerSnippetType4TimerCompleted(actionData: List<ActionItemData>?)
    fun onTimerSnippetType4ButtonClicked(data: ActionItemData?)
}
