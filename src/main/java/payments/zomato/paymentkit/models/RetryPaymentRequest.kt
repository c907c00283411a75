/*
 * Pairs a track id with a message; both default to null.
 */
package payments.zomato.paymentkit.models

import java.io.Serializable

data class RetryPaymentRequest(
    val trackId: String? = null,
    val message: String? = null
) : Serializable
