package payments.zomato.paymentkit.basePaymentHelper

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo

/**
 * Hands the outcome of the make-payment step back to the bill flow that is suspended on it.
 */
class PostOrderPaymentCallback(
    val continuation: CancellableContinuation<MakePaymentWithRetryCompleteInfo?>,
    val paymentHelper: BasePaymentHelperImpl
) : MakePaymentListener {

    override fun onPaymentCompleted(paymentCompletedInfo: MakePaymentWithRetryCompleteInfo) {
        // A cancelled or already resumed continuation would throw on resume.
        if (continuation.isActive) {
            continuation.resume(paymentCompletedInfo)
        }
    }
}
