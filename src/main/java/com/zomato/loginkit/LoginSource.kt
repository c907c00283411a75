package com.zomato.loginkit

/** The way a user logs in or signs up. */
enum class LoginSource {
    GOOGLE,
    OTP,
    EMAIL_LOGIN,
    EMAIL_SIGN_UP
}
