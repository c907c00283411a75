/*
 * Counts down a fixed 30 seconds, passing each tick's remaining time as text built from minutes
 * and seconds to one callback, and signalling the end to another.
 */
package com.application.zomato.eduikit.utils

import android.os.CountDownTimer
import com.application.edition.commons.bottomsheet.form.FormBottomSheetLambda
import com.application.edition.login.ui.fragment.FragmentCallback
import java.util.concurrent.TimeUnit

/**
 * countDownInterval only sets how often onTick fires; the total is always 30000 ms.
 */
class FormattedCountDownTimer(
    countDownInterval: Long,
    private val tickListener: FragmentCallback,
    private val format: String,
    private val finishListener: FormBottomSheetLambda
) : CountDownTimer(30000, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // Seconds are what is left after whole minutes, both truncated: 29500 ms gives 0 minutes
        // and 29 seconds, passed to format in that order.
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                minutes
            )

        // Formatting the output according to the provided format
        val formattedTime = format.format(minutes, seconds)

        tickListener.invoke(formattedTime)
    }

    override fun onFinish() {
        finishListener.invoke()
    }

}
