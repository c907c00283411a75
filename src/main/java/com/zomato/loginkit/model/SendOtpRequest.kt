package com.zomato.loginkit.model

/** The OTP request is written as SendOTPRequest; its callers use this name. */
typealias SendOtpRequest = SendOTPRequest
