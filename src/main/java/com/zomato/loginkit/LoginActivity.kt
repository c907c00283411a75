/*
 * An abstract login screen whose source-selection event is sealed as a no-op, leaving the other
 * listener events to subclasses.
 */
package com.zomato.loginkit

import androidx.appcompat.app.AppCompatActivity
import com.zomato.loginkit.model.LoginOTPVerificationResponse

abstract class LoginActivity<T : LoginOTPVerificationResponse> : AppCompatActivity(),
    LoginEventListener {
    final override fun onSourceSelected(source: LoginSource) {

    }
}
