package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * The placed order a payment is made for: its id, the payments hash and the payment config the
 * order response carried.
 */
data class PostOrderPaymentRequest(
    val orderId: String?,
    val paymentHash: String,
    val paymentsConfigParams: String,
) : Serializable
