package com.application.edition.login.ui.fragment

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the phone number typed in the bottom sheet: stores it in the view model and enables the
 * send-OTP button once the number is complete.
 */
class PhoneTextWatcher(val sheet: LoginPhoneNumberInputBottomSheet) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val textLength = text?.length ?: 0
        // As in the other login watchers, country code 91 needs exactly 10 digits and any other
        // code accepts any non-empty number.
        sheet.binding.btnSendOTP.isEnabled = if (sheet.viewModel.countryCode == "91") {
            textLength == 10
        } else {
            textLength > 0
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        sheet.viewModel.phoneNumber = editable.toString()
    }
}
