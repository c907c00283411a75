/*
 * Holds the non-null strings the OTP screen shows: message, button labels, resend and footer text,
 * bank logo URL, bank name and title.
 */
package payments.zomato.paymentkit.nativeotp.utils

data class ViewTextModel(
    val messageText: String,
    val confirmButtonText: String,
    val resendText: String,
    val footerText: String,
    val bankLogoUrl: String,
    val bankName: String,
    val screenTitle: String,
    val buttonTitle: String
)
