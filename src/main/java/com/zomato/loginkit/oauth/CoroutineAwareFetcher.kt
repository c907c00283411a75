package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.OauthApiResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The suspending calls of the OAuth redirect flow: start with a login challenge, accept the
 * consent, follow each redirect and trade the code for a token; and the phone OTP check.
 */
interface CoroutineAwareFetcher<T : LoginOTPVerificationResponse> {
    suspend fun fetchLoginChallenge(url: String): Response<ResponseBody>

    suspend fun followRedirect(url: String): Response<ResponseBody>

    suspend fun acceptConsent(consentChallenge: String): Response<OauthApiResponse>

    suspend fun fetchToken(code: String): Response<LoginDetails>

    /** Sends the OTP the user typed for the phone number; the reply is the verification response. */
    suspend fun verifyPhoneOtp(
        verificationCode: String,
        phoneNumber: String,
        countryId: String,
        signupHash: String? = null
    ): Response<T>
}
