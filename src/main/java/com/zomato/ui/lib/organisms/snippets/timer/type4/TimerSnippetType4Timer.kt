/*
 * Counts down with Android's CountDownTimer, writing the remaining time as minutes:seconds into
 * the owning snippet view on each tick, and passing the view's completion action list to its
 * interaction when it finishes.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type4

import android.os.CountDownTimer

import java.util.concurrent.TimeUnit

class TimerSnippetType4Timer(
    private val snippetView: TimerSnippetType4View,
    countDownCompleted: Long,
    timerTickMillis: Long
) : CountDownTimer(countDownCompleted, timerTickMillis) {

    override fun onTick(millisUntilFinished: Long) {
        // The seconds are what is left after whole minutes are taken out: 125000 ms gives 2
        // minutes and 125 − 120 = 5 seconds, shown as "2:05".
        val timeFormatted = String.format(
                "%d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)),

                )
        snippetView.setTimerTitleText(timeFormatted)
    }

    override fun onFinish() {
        snippetView.interaction?.onTimerSnippetType4TimerCompleted(
            actionData = snippetView.snippetData?.timerContainerData?.timerCompletedActionList
        )
    }
}
