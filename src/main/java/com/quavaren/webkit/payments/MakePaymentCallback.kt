/*
 * Turns the payment kit's completion listener into a coroutine result by handing the completion
 * info to the suspended caller.
 */
package com.quavaren.webkit.payments

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo

class MakePaymentCallback(
    val continuation: CancellableContinuation<MakePaymentWithRetryCompleteInfo>,
    val paymentHelper: WebBasePaymentHelper
) : MakePaymentListener {

    override fun onPaymentCompleted(paymentCompletedInfo: MakePaymentWithRetryCompleteInfo) {
        // A cancelled continuation is skipped, so onPaymentStart is not called after the caller
        // has stopped waiting.
        if (continuation.isActive) {
            paymentHelper.onPaymentStart()
            continuation.resume(paymentCompletedInfo)
        }
    }
}
