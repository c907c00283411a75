/*
 * Mirrors the main field's text into the input view's data on each change. It stores the trimmed
 * text, moves the cursor to the end and validates against the error view when one exists. It then
 * hands the field data to the interaction listener and refreshes the title.
 */
package com.zomato.walletkit.wallet.cart

import android.text.Editable
import android.text.TextWatcher

class MainFieldTextWatcher(private val inputView: ZWalletCartInputView) : TextWatcher {

    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        val text = sequence
            .toString()
            .trim()

        inputView.inputData?.textFieldData?.text?.text = text

        inputView.moveCursorToEnd()

        inputView
            .errorText
            ?.let { errorText ->
                inputView.validateAndShowError(
                    /* textView = */
                    errorText,
                    /* textFieldData = */
                    inputView.inputData?.textFieldData,
                    /* isExpansion = */
                    null
                )
            }

        // The listener is called after the store and validation steps, and not at all when the
        // data or interaction is null.
        inputView
            .inputData
            ?.textFieldData
            ?.let { inputView.interaction?.handleFormField(it) }

        inputView.updateTitleWithLinks()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
