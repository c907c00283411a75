package payments.zomato.paymentkit.models

/**
 * The user's default payment method for an order: the instrument (null when there is none yet),
 * the credits they hold, and whether the cart may offer to cancel the payment.
 */
data class DefaultPaymentInformation(
    val paymentInstrument: PaymentInstrument? = null,
    val creditsInfo: ZomatoCreditsInfo? = null,
    val showCancelOption: Boolean = true,
)
