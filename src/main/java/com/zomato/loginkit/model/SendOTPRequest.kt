/*
 * Carries the phone, country id and package name for an OTP send request.
 */
package com.zomato.loginkit.model

data class SendOTPRequest(
    val phone: String,
    val countryId: Int,
    val packageName: String,
    val verificationType: String? = null,
    val otpMessageUuid: String? = null,
    val signupHash: String? = null
)
