/*
 * On a backspace key press, clears the current code field if it holds text and moves focus to the
 * previous field with the cursor at its end. It consumes only the key-down of backspace and leaves
 * every other key event to the view.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.view.KeyEvent
import android.view.View

import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils3

class ClaimKeyListener(
    val claimFragment: GiftCardClaimFragment,
    private val inputFields: ArrayList<ZTextInputField>
) : View.OnKeyListener {
    var currentIndex: Int = 0

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN) {
            val currentAddressString =
                ViewUtils3.getListItemOrNull(
                    currentIndex,
                    inputFields
                )?.inputText
            if (!currentAddressString.isNullOrBlank()) {
                // isLoading makes CodeInputWatcher.afterTextChanged return early, so clearing the
                // text here does not also trigger the watcher's own move back.
                claimFragment.isLoading = true
                ViewUtils3.getListItemOrNull(
                    currentIndex,
                    inputFields
                )?.let { it.editText?.setText("") }
                claimFragment.isLoading = false
            }

            // The first field keeps focus after a backspace, since there is no field before it.
            if (currentIndex != 0) {
                ViewUtils3.getListItemOrNull(currentIndex - 1, inputFields)?.let {
                    it.requestFocus()
                    it.editText?.setSelection(it.inputText.length)
                }
            }
            // Only the key-down of backspace gets here; its key-up and all other keys return false
            // below.
            return true
        }

        return false
    }
}
