/*
 * Watches the phone-number field on LoginFragment. It enables the submit button only for an
 * acceptable number and copies the typed text into the login view model.
 */
package com.application.edition.login.ui.fragment

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import ticketnew.android.ui.R

class PhoneNumberTextWatcher2(val fragment: LoginFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        val length: Int = charSequence?.length ?: 0
        val i = LoginFragment.Companion
        val fragment: LoginFragment = fragment
        var isValidPhoneNo: Boolean = false
        // Country code "91" needs exactly 10 characters, and any other country code accepts any
        // non-empty text. For example, 9 digits under "91" leave isValidPhoneNo false and the
        // button disabled.
        if (fragment.loginViewModel?.countryCode == "91") {
            if (length == 10) {
                isValidPhoneNo = true
            }
        } else if (length > 0) {
            isValidPhoneNo = true
        }
        fragment.binding!!.submitButton.button?.isEnabled = isValidPhoneNo
        if (fragment.binding!!.submitButton.button?.isEnabled == true) {
            fragment.binding?.submitButton?.button?.setBackgroundColor(
                fragment.resources.getColor(
                    R.color.black
                )
            )
            fragment.binding!!.submitButton.button?.setTextColor(fragment.resources.getColor(R.color.white))
        }
        // When "91" input reaches 10 characters, a 10-character LengthFilter stops further typing.
        // Below 10, or for any other code, the filters are cleared so the limit is lifted again.
        fragment.binding!!.inputField.filters =
            if (fragment.loginViewModel!!.countryCode != "91" || length < 10) arrayOf() else arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    10
                )
            )
    }

    override fun afterTextChanged(editable: Editable?) {
        val i = LoginFragment.Companion
        // Runs after every edit, so the view model always holds the field's latest full text
        // rather than a partial change.
        fragment.loginViewModel?.phoneNumber =
            editable.toString()

    }
}
