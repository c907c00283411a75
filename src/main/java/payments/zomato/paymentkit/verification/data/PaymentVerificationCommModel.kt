package payments.zomato.paymentkit.verification.data

import java.io.Serializable

/**
 * Outcome a verification screen hands back under "comm_model": whether the payment went through,
 * the message to show, the transaction and landing page, and whether the user cancelled it.
 */
data class PaymentVerificationCommModel(
    val status: Boolean,
    val message: String?,
    val trackId: String?,
    val landingPageUrl: String?,
    val userManuallyCancelled: Boolean = false,
) : Serializable
