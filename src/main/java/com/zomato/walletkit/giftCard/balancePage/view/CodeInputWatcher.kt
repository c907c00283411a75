/*
 * Moves focus along a row of single-character code fields as the user types, and enables the
 * fragment's button once the form is valid. An empty field sends focus back and one character
 * sends it forward. Longer text, as from a paste, is spread one uppercase character per field
 * starting at this field. Text set on other fields fires their own watchers, so isLoading is
 * raised around those writes and every watcher returns early while it is set.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3

class CodeInputWatcher(
    val claimFragment: GiftCardClaimFragment,
    val inputFields: ArrayList<ZTextInputField>,
    val fieldCount: Int,
    val clearFocusOnLast: Boolean
) : TextWatcher {
    /**
     * The position of this watcher's field in inputFields, which sets where focus moves and where
     * pasted characters land.
     */
    var currentIndex: Int = 0

    override fun afterTextChanged(editable: Editable?) {
        // Skips updates caused by text set from code, including the one the button check would do.
        if (claimFragment.isLoading) return

        val textLength = editable?.length ?: 0
        if (textLength == 0) {
            if (currentIndex != 0) {
                ViewUtils3.getListItemOrNull(currentIndex - 1, inputFields)?.let {
                    it.requestFocus()
                    it.editText?.setSelection(it.inputText.length)
                }
            }
        } else if (textLength == 1) {
            // The last field keeps focus after one character, since there is no field after it.
            if (currentIndex != fieldCount - 1)
                ViewUtils3.getListItemOrNull(currentIndex + 1, inputFields)?.let {
                    it.requestFocus()
                    it.editText?.setSelection(it.inputText.length)
                }
        } else {
            claimFragment.isLoading = true

            // Example with currentIndex 2, fieldCount 4 and text "abcd": 'A' goes to field 2 and
            // offset becomes 1, 'B' goes to field 3 and offset stays 1, and "cd" is dropped
            // because 2 + 2 is not below 4.
            var offset = 0
            editable?.forEachIndexed { i, c ->

                if (currentIndex + i < fieldCount) {
                    ViewUtils3.getListItemOrNull(currentIndex + offset, inputFields)?.editText?.setText(
                        c.toString().uppercase()
                    )

                    if (currentIndex + offset < fieldCount - 1) offset++
                }
            }

            // Focus ends on the last field written, which is the last field when the pasted text
            // reaches it.
            ViewUtils3.getListItemOrNull(currentIndex + offset, inputFields)?.let {
                it.requestFocus()
                // On the last field, either move to the first expanded field or close the keyboard
                if (currentIndex + offset == fieldCount - 1) {
                    // With clearFocusOnLast false, focus and the keyboard move on to the first of
                    // the fragment's expandedInputFields.
                    if (clearFocusOnLast.not()) {
                        ViewUtils3.getListItemOrNull(0, claimFragment.expandedInputFields)?.let {
                            it.requestFocus()
                            KeyboardHelper.showKeyboard(it)
                        }
                    } else {
                        it.clearFocus()
                        KeyboardHelper.hideKeyboard(claimFragment.requireActivity())
                    }
                }
            }

            claimFragment.isLoading = false
        }

        // This only ever enables the button; the watcher never disables it when the form turns
        // invalid.
        if (claimFragment.isFormValid()) {
            claimFragment.button?.setButtonColor(
                ViewUtils2.getColorFromToken(
                    claimFragment.context,
                    ColorToken.COLOR_BUTTON_PRIMARY_BACKGROUND
                )
            )
            claimFragment.button?.isClickable = true
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Runs even while isLoading is set, so any text change hides the error message.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        claimFragment.errorContainer?.visibility = View.GONE
    }
}
