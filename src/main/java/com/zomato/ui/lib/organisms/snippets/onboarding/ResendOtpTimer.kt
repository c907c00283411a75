/*
 * Counts down in one-second ticks and writes the subtext plus the remaining seconds in grey onto
 * the owner's resend button. At finish it re-enables the button and restores its label in the
 * theme colour. owner.data is read on every tick, so the text follows the currently bound model.
 */
package com.zomato.ui.lib.organisms.snippets.onboarding

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class ResendOtpTimer(
    timeRemainingMillis: Long,
    private val owner: OtpInputSnippetView,
) : CountDownTimer(timeRemainingMillis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 29400 ms shows as 29s.
        val secondsRemaining = millisUntilFinished / 1000
        owner.bottomButton1?.text =
            "${owner.data?.otpSnippetData?.buttonData?.subtext} ${secondsRemaining}s"
        owner.bottomButton1?.setTextColor(ContextCompat.getColor(owner.context, R.color.sushi_grey_300))
    }

    override fun onFinish() {
        owner.bottomButton1?.isEnabled = true
        // If the label text is null, the button is enabled but keeps its last countdown text in
        // grey.
        owner.data?.otpSnippetData?.buttonData?.text?.let {
            owner.bottomButton1?.text = it
            owner.bottomButton1?.setTextColor(
                ViewUtils2.getColorFromAttr(
                    R.attr.themeColor500,
                    owner.context,
                ),
            )
        }
    }
}
