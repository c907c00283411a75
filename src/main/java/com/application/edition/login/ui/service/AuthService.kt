/*
 * Declares the authentication endpoints as a Retrofit interface: OTP generation and validation, an
 * alternate login, token refresh, logout, a country list and skipping login. Each call is a
 * suspend function, so callers invoke it from a coroutine. Each returns Retrofit's Response
 * wrapper, so callers read the HTTP status and body themselves rather than relying on an exception
 * for non-success codes.
 */
package com.application.edition.login.ui.service

import com.quavaren.snippetregistrykt.protos.GenerateOtpRequest
import com.quavaren.snippetregistrykt.protos.GenerateOtpResponse
import com.quavaren.snippetregistrykt.protos.GetCountriesResponse
import com.quavaren.snippetregistrykt.protos.LoginWithZomatoRequest
import com.quavaren.snippetregistrykt.protos.LogoutRequest
import com.quavaren.snippetregistrykt.protos.LogoutResponse
import com.quavaren.snippetregistrykt.protos.RefreshTokenRequest
import com.quavaren.snippetregistrykt.protos.RefreshTokenResponse
import com.quavaren.snippetregistrykt.protos.SkipLoginRequest
import com.quavaren.snippetregistrykt.protos.SkipLoginResponse
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.quavaren.snippetregistrykt.protos.ValidateOtpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthService {

    @POST("gw/auth/generate_otp")
    suspend fun generateOtp(
        @Body request: GenerateOtpRequest): Response<GenerateOtpResponse>

    @POST("gw/auth/validate_otp")
    suspend fun validateOtp(
        @Body request: ValidateOtpRequest): Response<ValidateOtpResponse>

    /**
     * Shares ValidateOtpResponse with OTP validation, so both login paths can be handled by the
     * same response code.
     */
    @POST("gw/auth/login_with_zomato")
    suspend fun loginWithZomato(
        @Body request: LoginWithZomatoRequest): Response<ValidateOtpResponse>

    @POST("gw/auth/refresh_token")
    suspend fun refreshToken(
        @Body request: RefreshTokenRequest): Response<RefreshTokenResponse>

    @POST("gw/logout")
    suspend fun logout(@Body request: LogoutRequest): Response<LogoutResponse>

    /**
     * This is the only GET here and the only call that sends no request body.
     */
    @GET("gw/get_countries")
    suspend fun getCountries(): Response<GetCountriesResponse>

    @POST("gw/auth/skip_login")
    suspend fun skipLogin(@Body request: SkipLoginRequest): Response<SkipLoginResponse>
}
