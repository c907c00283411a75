/*
 * Keeps the expanded text field of a ZWalletCartInputView and its backing data in step as the user
 * types. On each change it trims the text, shows a clear icon only while input remains, writes the
 * trimmed text into the expanded container's text field data, puts the cursor at the end and
 * revalidates. It then enables the checkbox's right button and refreshes the title. Validation is
 * handed the same data object that has just received the text, and the button check runs after it.
 */
package com.zomato.walletkit.wallet.cart

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView.Companion.applyCompoundDrawable
import ticketnew.android.ui.R

class ExpandedFieldTextWatcher(private val inputView: ZWalletCartInputView) : TextWatcher {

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
        // Trimming means the stored value drops outer spaces, e.g. " 12 " is saved as "12", while
        // the field itself keeps what was typed; whitespace-only input counts as empty.
        val text = sequence
            .toString()
            .trim()

        text.let { input ->
            if (input.isNotEmpty()) {
                (inputView.expandedTextField.editText as? TextInputEditText)?.applyCompoundDrawable(
                    /* iconFont = */
                    R.string.icon_cross_filled,
                    /* color = */
                    ViewUtils.getColorFromToken(inputView.context, ColorToken.COLOR_TEXT_QUATERNARY)
                )
            } else {
                (inputView.expandedTextField.editText as? TextInputEditText)?.applyCompoundDrawable(
                    /* iconFont = */
                    null,
                    /* color = */
                    null
                )
            }

            // A null anywhere along this chain skips the write without error.
            inputView.inputData
                ?.checkboxContainerData
                ?.expandedContainerData
                ?.textFieldData
                ?.text
                ?.text = input

            inputView.expandedTextField?.editText?.setSelection(
                inputView
                    .expandedTextField
                    ?.editText
                    ?.text
                    ?.length
                    ?: 0
            )

            // Validation runs only when the expanded error view exists, passing true as
            // isExpansion.
            inputView.expandedErrorText?.let {
                inputView.validateAndShowError(
                    /* textView = */
                    it,
                    /* textFieldData = */
                    inputView.inputData
                        ?.checkboxContainerData
                        ?.expandedContainerData
                        ?.textFieldData,
                    /* isExpansion = */
                    true
                )
            }

            // Enabled only for non-empty input; a missing validity flag counts as valid
            inputView.checkboxRightButton.isEnabled = (
                !(
                    inputView.expandedTextField
                    ?.editText
                    ?.text
                ).isNullOrBlank() &&
                    (
                        inputView.inputData
                        ?.checkboxContainerData
                        ?.expandedContainerData
                        ?.textFieldData
                        ?.isValid ?: true
                    )
                )
            // The title refresh runs last, after the data and button state are updated.
            inputView.updateTitleWithLinks()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
