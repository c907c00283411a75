/*
 * Enables the confirm button after each edit only when the text is exactly as long as the OTP
 * field's item count. It then restyles the button as a large solid Submit button.
 */
package com.zomato.android.zcommons.otpBottomSheet

import android.text.Editable
import android.text.TextWatcher

class OtpTextWatcher(val sheet: BaseOTPBottomSheet) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        with (sheet) {
            // With numItems 6, five digits leave the button disabled and six enable it. Null text
            // also disables it.
            confirmButton.setButtonEnabled(s != null && s.length == otpEditText.numItems)
            BaseOTPBottomSheet.setupButton(
                    confirmButton,
                    isEnabled = confirmButton.isButtonEnabled ?: false,
                    buttonType = "solid",
                    buttonSize = "large",
                    buttonText = "Submit"
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
