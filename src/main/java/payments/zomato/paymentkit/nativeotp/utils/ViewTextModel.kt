package payments.zomato.paymentkit.nativeotp.utils

/**
 * Resolved display strings for the OTP screen, all non-null.
 */
data class ViewTextModel(
    val otpMessageText: String,
    val otpConfirmButtonText: String,
    val otpResendText: String,
    val otpRedirectBankText: String,
    val otpBankLogoImgUrl: String,
    val otpBankName: String,
    val otpScreenTitle: String,
    val otpScreenButtonText: String
)
