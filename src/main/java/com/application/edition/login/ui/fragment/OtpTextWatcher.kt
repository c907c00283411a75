/*
 * Ties the OTP field to the login flow by its length. At exactly six characters the continue
 * button is enabled; at any other length it is disabled. Each edit that ends at six characters
 * also submits the code to the login view model and sends a LoginOTPEntered tap event tagged with
 * the verification method.
 */
package com.application.edition.login.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.zomato.district.jumbo.tables.frontendMenu.EventType
import com.zomato.district.jumbo.tables.frontendMenu.FrontendMenuEvents

class OtpTextWatcher(val fragment: OTPFragment) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

        if (s?.length == 6) {
            fragment.binding?.btnContinue?.button?.isEnabled = s.toString().isNotEmpty()
        } else {
            fragment.binding?.btnContinue?.button?.isEnabled = false
        }
    }

    override fun afterTextChanged(s: Editable?) {
        if (s?.length == 6) {
            fragment.binding?.btnContinue?.runAfterLayout(null, true)
            // This runs after every edit that leaves six characters, so replacing one digit
            // submits and tracks the code again.
            fragment.loginViewModel.onOtpEntered(s.toString())

            FrontendMenuEvents.Companion.Builder()
                .eventName("LoginOTPEntered")
                .eventType(EventType.TAP)
                .source(fragment.verificationMethod)
                .build()
                .send()
        }
    }
}
