/*
 * Holds the email address an OTP flow refers to.
 */
package com.zomato.loginkit.model

data class OtpData(val email: String)
