/*
 * Counts down the resend wait in one-second ticks and writes the timer text and resend state into
 * the view model with postValue. Each finished run uses up one of the view model's remaining
 * attempts.
 */
package payments.zomato.paymentkit.nativeotp.viewmodel

import android.os.CountDownTimer

class OtpCountDownTimer(private val viewModel: NativeOTPActivityViewModel, milliSec: Long) : CountDownTimer(milliSec, 1000) {

    override fun onFinish() {
        viewModel.timerVisible.postValue(false)
        viewModel.resendEnabled.postValue(true)
        // This is the only place the attempt count drops, so five full countdowns bring it from 5
        // to 0.
        viewModel.remainingAttempts--
    }

    override fun onTick(millisUntilFinished: Long) {
        // No attempts left: stop counting and leave resend enabled
        if (viewModel.remainingAttempts == 0) {
            viewModel.resendEnabled.postValue(true)
            viewModel.timerText.postValue("")
            viewModel.timer?.cancel()
        } else {
            // Shows whole seconds left, zero-padded: 9500 ms gives 9, shown as "00:09".
            val seconds = String.format("%02d", (millisUntilFinished/1000))
            viewModel.timerText.postValue("00:$seconds")
            viewModel.timerVisible.postValue(true)
            viewModel.resendEnabled.postValue(false)
        }
    }
}
