/*
 * Callbacks for the steps of a login flow: source, OTP, cancel, verify.
 */
package com.zomato.loginkit

interface LoginEventListener {
    fun onSourceSelected(source: LoginSource)
    fun onOtpRequested()

    fun onLoginCancelled()
    fun onOtpVerified()
}
