/*
 * Counts a TimerProgressView down, ticking every 500 ms to refresh the subtitle; on finish it
 * zeroes the subtitle and bar and passes endAction to the interaction.
 */
package com.application.zomato.eduikit.custom.timerProgress

import android.os.CountDownTimer
import kotlin.math.ceil

class TimerCountdownTicker (private val timerView: TimerProgressView, millisInFuture: Long) : CountDownTimer(millisInFuture, 500) {
    override fun onFinish() {
        TimerProgressView.updateSubtitleWithTimer(timerView, 0)
        timerView.progressBar?.progress = 0
        timerView.interaction?.onEndAction(timerView.data?.endAction)
    }

    override fun onTick(millisUntil: Long) {
        // round up to whole seconds
        val secs = (ceil(millisUntil / 1000f)).toLong()
        TimerProgressView.updateSubtitleWithTimer(timerView, secs)
    }
}
