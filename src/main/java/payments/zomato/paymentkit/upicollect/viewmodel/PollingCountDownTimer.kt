package payments.zomato.paymentkit.upicollect.viewmodel

import android.os.CountDownTimer
import kotlin.jvm.internal.Ref

/**
 * Counts down the wait of the UPI collect screen once a second. Each tick posts the seconds left
 * to [viewModel]'s dialogAction and "[message] m:ss" to its dialogCallback; [loadingText] and
 * [secondsLeft] keep the last posted values. At the end both fall to zero.
 */
class PollingCountDownTimer(
    private val loadingText: Ref.ObjectRef<String>,
    private val viewModel: VPAVerificationActivityViewModel,
    private val message: String,
    private val secondsLeft: Ref.IntRef,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        post((millisUntilFinished / 1000L).toInt())
    }

    override fun onFinish() {
        post(0)
    }

    private fun post(seconds: Int) {
        secondsLeft.element = seconds
        loadingText.element = "$message ${seconds / 60}:${(seconds % 60).toString().padStart(2, '0')}"
        viewModel.dialogAction.value = seconds
        viewModel.dialogCallback.value = loadingText.element
    }
}
