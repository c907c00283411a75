package com.application.edition.login.ui.fragment

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

/**
 * Watches phone number input, stores it in the view model and updates the submit button and length limit.
 */
class PhoneNumberTextWatcher(val fragment: LoginBottomSheetFragment) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op.
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val textLength = text?.length ?: 0
        // Country code 91 needs exactly 10 digits; any other code accepts any non-empty input.
        val isIndia = fragment.viewModel.countryCode == "91"
        val button = fragment.binding.submitButton.button
        val isEnabled = when {
            isIndia -> textLength == 10
            else -> textLength > 0
        }

        button?.isEnabled = isEnabled

        // The 10 character limit is applied once 10 are typed and removed below that, for example
        // after deleting one digit at 10 the filter clears.
        fragment.binding.inputField.filters = if (isIndia && textLength >= 10) {
            arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        } else {
            arrayOf()
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        // Store the typed phone number in the model.
        fragment.viewModel.phoneNumber = editable.toString()
    }
}
