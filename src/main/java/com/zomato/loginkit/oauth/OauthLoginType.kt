package com.zomato.loginkit.oauth

/**
 * The step of the login flow a response belongs to, with the handler and sub-handler names that
 * its tracking events carry.
 */
enum class OauthLoginType(val handlerType: String, val subHandlerType: String) {
    RefreshToken("token", "refresh_token"),
    GetPhoneOtp("phone", "send_otp"),
    VerifyPhoneOtp("phone", "verify_otp")
}

fun getHandlerType(oauthLoginType: OauthLoginType): String = oauthLoginType.handlerType

fun getSubHandlerType(oauthLoginType: OauthLoginType): String = oauthLoginType.subHandlerType
