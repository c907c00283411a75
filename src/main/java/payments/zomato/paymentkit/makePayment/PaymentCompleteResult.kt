package payments.zomato.paymentkit.makePayment

import android.content.Intent

/**
 * How a payment ended: its status, the server's message, and for a pending payment the intent of
 * the screen that follows it.
 */
data class PaymentCompleteResult(
    val paymentCompleteStatus: PaymentCompleteStatus,
    val message: String? = null,
    val intent: Intent? = null,
) {
    /** The same as [paymentCompleteStatus]. */
    val status: PaymentCompleteStatus
        get() = paymentCompleteStatus
}
