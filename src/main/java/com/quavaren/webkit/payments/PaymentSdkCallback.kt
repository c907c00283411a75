package com.quavaren.webkit.payments

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import payments.zomato.paymentkit.makePayment.PaymentCompleteListener
import payments.zomato.paymentkit.makePayment.PaymentCompleteResult

/**
 * The legacy make-payment callback: hands the payment's result to the coroutine waiting in
 * WebBasePaymentHelper.payBill.
 */
class PaymentSdkCallback(
    val continuation: CancellableContinuation<PaymentCompleteResult>,
    val paymentHelper: WebBasePaymentHelper
) : PaymentCompleteListener {

    override fun onPaymentComplete(paymentCompleteResult: PaymentCompleteResult) {
        // As in MakePaymentCallback, a cancelled or already resumed continuation is skipped.
        if (continuation.isActive) {
            paymentHelper.onPaymentStart()
            continuation.resume(paymentCompleteResult)
        }
    }
}
