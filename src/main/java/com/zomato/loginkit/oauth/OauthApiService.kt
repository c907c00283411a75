/*
 * Declares the network calls of the OAuth login flow for a response type bounded by
 * LoginOTPVerificationResponse, and extends CoroutineAwareFetcher for that same type. The plain
 * calls return Any?, so callers must know the result type and cast it. The suspend calls return
 * Retrofit responses, either raw or parsed into OauthApiResponse.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.helpers.DeviceInfo
import com.zomato.loginkit.model.CreateUserRequest
import com.zomato.loginkit.model.LoginData
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.OauthApiResponse
import com.zomato.loginkit.model.OtpData
import com.zomato.loginkit.model.SendOtpRequest
import com.zomato.loginkit.model.SignUpWithOtpData
import okhttp3.ResponseBody
import retrofit2.Response

interface OauthApiService<T : LoginOTPVerificationResponse> : CoroutineAwareFetcher<T> {
    fun submitVerification(verificationData: SendOtpRequest): Any?

    fun submitOtpRequest(otpData: OtpData): Any?

    fun submitSignupRequest(userData: SignUpWithOtpData): Any?

    fun submitLoginRequest(userData: CreateUserRequest): Any?

    fun fetchLoginOptions(): Any?

    fun fetchTermsStatus(): Any?

    fun fetchSessionState(): Any?

    fun fetchLogoutStatus(): Any?

    fun fetchPendingRequests(): Any?

    fun fetchUserProfile(): Any?

    fun fetchCountryList(): Any?

    fun saveLoginData(loginData: LoginData): Any?

    fun sendDeviceInfo(deviceInfo: DeviceInfo): Any?

    fun updateDeviceInfo(deviceInfo: DeviceInfo?): Any?

    suspend fun fetchRawResponse(flowStatus: String): Response<ResponseBody>

    /**
     * Retrofit gives a null body() for a reply outside 200 to 299, so callers should check
     * isSuccessful before reading the body.
     */
    suspend fun fetchRawResponseByUrl(url: String): Response<ResponseBody>

    suspend fun fetchOauthResponse(url: String): Response<OauthApiResponse>

    fun fetchAuthToken(): Any?
}
