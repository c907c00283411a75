/*
 * Passes a phone-OTP verification response through the default response handler, tagged as the
 * VerifyPhoneOtp step. It then returns the same response object so the caller can keep processing
 * it.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginOTPVerificationResponse
import retrofit2.Response

internal class VerifyPhoneOtpResponseAction(
    private val outerHelper: OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>,
    private val verificationCode: String,
    private val phoneNumber: String,
    private val countryId: String,
    private val signupHash: String
) {

    suspend fun execute(response: Response<LoginOTPVerificationResponse>): Response<LoginOTPVerificationResponse> {
        OauthHandlerDefaults.handleResponseWithDefaults(
            helper = outerHelper,
            response = response,
            oauthLoginType = OauthLoginType.VerifyPhoneOtp
        )
        return response
    }
}
