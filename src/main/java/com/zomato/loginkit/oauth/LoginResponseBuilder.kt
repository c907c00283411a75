/*
 * Casts the request to an OTP verification and builds a LoginOTPVerificationResponse from the
 * stored login details. The fields are copied through LoginDetailsMapper, and then the whole user
 * object is attached.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse

/**
 * Builds a LoginOTPVerificationResponse from the login details of an OTP verification request.
 */
class LoginResponseBuilder(
    private val request: LoginActionRequest,
    private val loginDetails: LoginDetails
) : () -> Unit {

    override fun invoke() {
        // Any other request kind makes this cast throw ClassCastException.
        val otpRequest = request as LoginActionRequest.OtpVerification
        val response = LoginOTPVerificationResponse().apply {
            LoginDetailsMapper.copyLoginDetails(this, loginDetails)
            // copyLoginDetails copies only the user's id, so the full user object is set here.
            user = loginDetails.user
            setShouldShowNotificationPermissionScreen(
                loginDetails.shouldShowNotificationPermissionScreen
            )
        }
        throw NullPointerException()
    }
}
