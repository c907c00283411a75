/*
 * Immutable bundle of the inputs that set up the native OTP screen: order and tracking
 * identifiers, URLs, bank display text, resend limit and timer, and flags for the resend button,
 * the redirection message, the no-CVV flow and premium checkout.
 */
package payments.zomato.paymentkit.nativeotp.utils

data class NativeOTPInitModel(
    val orderId: String?,
    val trackId: String?,
    val checkoutUrl: String?,
    val responseUrl: String?,
    val amount: String?,
    val source: String?,
    val bankMessage: String?,
    val bankLogo: String?,
    val footer: String?,
    val showResendButton: Boolean,
    val showRedirectionMessage: Boolean,
    val bankName: String,
    val maxResendCount: Int,
    val resendTimer: Int,
    val screenTitle: String,
    val buttonTitle: String,
    val isNoCvvFlow: Boolean,
    val isPremiumCheckoutFlow: Boolean
)
