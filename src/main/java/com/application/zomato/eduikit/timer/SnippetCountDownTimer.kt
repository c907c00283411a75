/*
 * Runs a one-second countdown and, on each tick and at finish, passes the remaining whole seconds
 * to TimerSnippetView.updateSubtitle, which redraws the bottom subtitle.
 */
package com.application.zomato.eduikit.timer

import android.os.CountDownTimer
import kotlin.math.ceil

class SnippetCountDownTimer(
    millisInFuture: Long,
    private val view: TimerSnippetView,
    private val configs: List<DTTimerSnippetType1Data.TimerConfigData>?,
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Rounds up to whole seconds, so 4200 ms gives ceil(4.2) = 5; the value passed as
        // changeMillis is therefore seconds.
        val duration = ceil(millisUntilFinished / 1000f).toLong()
        TimerSnippetView.updateSubtitle(
            changeMillis = duration,
            view = view,
            timerConfig = configs,
        )
    }

    override fun onFinish() {
        TimerSnippetView.updateSubtitle(
            changeMillis = 0L,
            view = view,
            timerConfig = configs,
        )
    }
}
