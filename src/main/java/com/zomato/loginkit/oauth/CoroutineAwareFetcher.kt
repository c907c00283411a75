package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.OauthApiResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The suspending calls of the OAuth redirect flow: start with a login challenge, accept the
 * consent, follow each redirect and trade the code for a token.
 */
interface CoroutineAwareFetcher<T : LoginOTPVerificationResponse> {
    suspend fun fetchLoginChallenge(url: String): Response<ResponseBody>

    suspend fun followRedirect(url: String): Response<ResponseBody>

    suspend fun acceptConsent(consentChallenge: String): Response<OauthApiResponse>

    suspend fun fetchToken(code: String): Response<LoginDetails>
}
