package payments.zomato.paymentkit.cancellation

import java.io.Serializable

/** Asks the server to cancel the payment of [trackId], giving [reason] (e.g. "user_cancellation"). */
data class CancellationRequest(
    val trackId: String?,
    val reason: String?,
) : Serializable
