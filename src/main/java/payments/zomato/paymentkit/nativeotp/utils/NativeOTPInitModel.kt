package payments.zomato.paymentkit.nativeotp.utils

/**
 * Input used to set up the native OTP screen; nullable fields may be absent upstream, while the
 * others must be supplied.
 */
data class NativeOTPInitModel(
    val orderId: String?,
    val trackId: String?,
    val checkoutURL: String?,
    val responseURL: String?,
    val amount: String?,
    val source: String?,
    val otpMessage: String?,
    val otpLogoUrl: String?,
    val otpBankMessage: String?,
    val showResend: Boolean,
    val showRedirection: Boolean,
    val bankName: String,
    val nativeOtpMaxResend: Int,
    val nativeOTPTimer: Int,
    val nativeOTPScreenTitle: String,
    val nativeOTPButtonText: String,
    val isNoCVVFlow: Boolean,
    val isPremiumCheckoutFlow: Boolean
)
