/*
 * Keeps a password field's bound data in sync with what the user types. After each edit it stores
 * the trimmed text, flags whether it differs from the field's textValue, recomputes validity from
 * the optional regex, may reset the error state, hands the data to the field's interaction and
 * reapplies padding. Last, it shows the error text when non-blank input fails validation and the
 * data asks for that.
 */
package com.zomato.ui.lib.organisms.snippets.password

import android.text.Editable
import android.text.TextWatcher

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

class PasswordTextWatcher(val passwordField: PasswordInputView) : TextWatcher {
    override fun afterTextChanged(op: Editable?) {
        passwordField.data?.let { data ->
            data.text?.let { text ->
                text.text = op.toString().trim()
                val txt = text.text
                // Example: with textValue "abc", the input " abd " stores "abd" and sets
                // valueChanged to true, while "abc" or an empty input gives false.
                data.valueChanged = !txt.isNullOrEmpty() && txt != passwordField.textValue
            } ?: data.let {
                it.text = TextData(op.toString().trim())
            }
            // Without a regex every input counts as valid
            data.isValid =
                if (data.validationRegex != null) {
                    TextBoxSnippet.isValidInput(passwordField.data?.validationRegex, op)
                } else {
                    true
                }
        }
        // Compares the raw input with the trimmed copy stored above, so the reset runs when the
        // input has leading or trailing spaces, or when there is no data.
        if (op.toString() != passwordField.data?.text?.text) {
            passwordField.resetErrorState()
        }
        passwordField.data?.let { data ->
            passwordField.interaction?.handleFormField(data)
        }
        // Posted so the eye icon's padding is reapplied after the current layout pass.
        passwordField.post {
            PasswordInputView.setupEditTextPadding(passwordField)
        }
        passwordField.data?.text?.text?.let {
            if (!it.isBlank()) {
                passwordField.data?.let { data ->
                    if (!(data.isValid == true) && (data.showErrorStateOnRegexFail == true)) {
                        passwordField.showError(data.errorText?.text)
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
