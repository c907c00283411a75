package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginSource

/**
 * The login steps a request can ask for; the helper reports each step's failure by its type.
 */
sealed class LoginActionRequest {
    /** The way of login the request belongs to, told to the login callbacks; null when unknown. */
    var source: LoginSource? = null

    /** The OAuth step the request starts (challenge fetch or token exchange); set by whoever builds it. */
    lateinit var oauthLoginType: OauthLoginType

    class TokenLogin : LoginActionRequest()
    class OtpVerification : LoginActionRequest()
    class PhoneRequest : LoginActionRequest()
    class GetEmailOtpRequest : LoginActionRequest()
    class GetPhoneOtpRequest : LoginActionRequest()
    class EmailLoginWithOtpRequest : LoginActionRequest()
    class EmailSignupRequest : LoginActionRequest()
    class EmailVerifyAccountSendOtpRequest : LoginActionRequest()
    class EmailVerifyAccountVerifyOtpRequest : LoginActionRequest()
    class GoogleLoginRequest : LoginActionRequest()
    class GoogleVerifyAccountRequest : LoginActionRequest()
    class CreateUserRequest : LoginActionRequest()
    class LoginRequestCallback : LoginActionRequest()
    class TokenMigrationRequest : LoginActionRequest()
    class LogoutRequest2 : LoginActionRequest()

    /** Wraps the request to send again with default values after a failed step. */
    class ActionPayload(val request: LoginActionRequest) : LoginActionRequest()
}
