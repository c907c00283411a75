package com.zomato.ui.lib.organisms.snippets.timer.baseData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A snippet that counts down: [timerConfig] holds the duration and, once started, the end time
 * and the time left; [timerCompleteAction] runs when it reaches zero.
 */
open class TimerSnippetData(
    @Expose @SerializedName("id") open val id: String? = null,
    @Expose @SerializedName("timer_config") open val timerConfig: TimerConfig? = null,
    @Expose @SerializedName("timer_text") open val timerText: TextData? = null,
    @Expose @SerializedName("timer_complete_action") open val timerCompleteAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalRvData, Serializable {

    /** Records [remainingTime] (ms) and writes it into the timer text as mm:ss or hh:mm:ss. */
    open fun updateTimerText(remainingTime: Long?) {
        timerConfig?.remainingTime = remainingTime
        val millis = (remainingTime ?: 0L).coerceAtLeast(0L)
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        timerText?.text = if (hours > 0) {
            String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ROOT, "%02d:%02d", minutes, seconds)
        }
    }
}

/** Countdown settings: [timerDuration] from the server; end time and time left kept while it runs. */
data class TimerConfig(
    @Expose @SerializedName("duration") val timerDuration: Long? = null,
    var timerEndTime: Long? = null,
    var remainingTime: Long? = null,
) : Serializable

/** Payloads for a timer item of a list. */
sealed class TimerSnippetPayload {
    /** One second passed; the item redraws its text. */
    object TimerTick : TimerSnippetPayload()

    /** The countdown reached zero. */
    object TimerFinished : TimerSnippetPayload()
}
