package payments.zomato.paymentkit.retry.request

import java.io.Serializable
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.RetryPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest

/**
 * Asks the retry page to offer other payment methods for an order whose payment failed: the
 * instrument that failed, the request of the payment options page, the retry details and the
 * order's id.
 */
data class RetryPaymentMethodRequest(
    val currentPaymentInstrument: PaymentInstrument?,
    val paymentMethodRequest: PaymentMethodRequest?,
    val retryPaymentRequest: RetryPaymentRequest?,
    val orderId: String? = null,
) : Serializable
