/*
 * A CountDownTimer that writes the remaining seconds into a DTFooterSnippetType1View every 500 ms
 * and reports the end action when it finishes.
 */
package com.application.zomato.eduikit.footer.snippet.type1

import android.os.CountDownTimer
import kotlin.math.ceil

class FooterCountDownTimer(
    private val view: DTFooterSnippetType1View,
    private val timerConfigs: List<FooterSnippetDataType1.TimerConfig>?,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 500) {

    override fun onFinish() {
        view.interaction?.onTimerEnd(view.data?.timerData?.endTimeAction)
        view.updateTimerText(0, timerConfigs)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounding up means 89500 ms shows 90, and zero appears only in onFinish.
        val seconds = ceil(millisUntilFinished / 1000f).toLong()
        view.updateTimerText(seconds, timerConfigs)
    }
}
