package com.zomato.ui.lib.organisms.snippets.timer.type6

import android.os.CountDownTimer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Gson model of the type-6 timer: a title, subtitles and a tag over an hh:mm:ss countdown to
 * [endTime] (ms). A "global" timer is not restarted by the view. When it ends, the bottom
 * container's static texts replace the countdown. [countDownTimer] and the local texts are kept
 * while it runs so a rebind resumes where it was.
 */
data class TimerSnippetType6Data(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("timer_data") val timerData: TimerType6Data? = null,
    @Expose @SerializedName("end_time") val endTime: Long? = null,
    @Expose @SerializedName("timer_type") val timerType: String? = null,
    @Expose @SerializedName("should_scale_font") val shouldScaleFont: Boolean? = null,
    @Expose @SerializedName("layout_config") val layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("bg_animation") val bgAnimation: AnimationData? = null,
    @Expose @SerializedName("bottom_container") val timerType6BottomContainer: TimerType6BottomContainer? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    var isCompleteActionFinished: Boolean? = null,
    @Transient var countDownTimer: CountDownTimer? = null,
) : BaseSnippetData(), UniversalRvData, Serializable

/** The countdown: a content text and a title per unit, their boxes and the action at the end. */
data class TimerType6Data(
    @Expose @SerializedName("hours_content") val hoursContent: TextData? = null,
    @Expose @SerializedName("hours_title") val hoursTitle: TextData? = null,
    @Expose @SerializedName("mins_content") val minsContent: TextData? = null,
    @Expose @SerializedName("mins_title") val minsTitle: TextData? = null,
    @Expose @SerializedName("seconds_content") val secondsContent: TextData? = null,
    @Expose @SerializedName("seconds_title") val secondsTitle: TextData? = null,
    @Expose @SerializedName("separator") val separatorData: TextData? = null,
    @Expose @SerializedName("container_corner_radius") val containerCornerRadius: Float? = null,
    @Expose @SerializedName("container_bg_color") val containerBgColor: ColorData? = null,
    @Expose @SerializedName("layout_config") val layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("timer_end_state") val timerEndState: TimerEndState? = null,
    val localTimerData: LocalTimerData? = LocalTimerData(),
) : Serializable

/** What happens when the countdown ends. */
data class TimerEndState(
    @Expose @SerializedName("action") val timerEndAction: ActionItemData? = null,
) : Serializable

/** The unit texts last shown, so a rebound view resumes from them. */
data class LocalTimerData(
    var localHoursText: TextData? = null,
    var localMinsText: TextData? = null,
    var localSecondsText: TextData? = null,
) : Serializable

/** The static texts shown once the countdown is over. */
data class TimerType6BottomContainer(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
) : Serializable

/** Told when a type-6 timer's countdown ends, with the timer's end action, and when the timer or its tag is tapped, with that click action. */
interface TimerType6ActionListener {
    fun onType6TimerComplete(actionItemData: ActionItemData?)
    fun onTimerType6Clicked(data: ActionItemData?)
    fun onTimerType6TagClicked(data: ActionItemData?)
}
