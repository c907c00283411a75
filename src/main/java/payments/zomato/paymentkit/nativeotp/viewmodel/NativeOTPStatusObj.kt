/*
 * Outcome statuses for the OTP flow: numeric code, displayable error message, or unknown.
 */
package payments.zomato.paymentkit.nativeotp.viewmodel

sealed class NativeOTPStatusObj {
    class CodeStatus(val code: Int): NativeOTPStatusObj()
    class ErrorStatus(val displayErrorMessage: String): NativeOTPStatusObj()
    class UnknownStatus(val code: Int = 4): NativeOTPStatusObj()
}
