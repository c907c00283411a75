/*
 * Handles the keyboard's action key for the claim code fields: NEXT moves focus to the field after
 * currentIndex with the cursor at its end, and DONE clicks the fragment's button.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils3

class ClaimEditorActionListener(
    val claimFragment: GiftCardClaimFragment,
    private val inputFields: ArrayList<ZTextInputField>
) : TextView.OnEditorActionListener {
    /**
     * The position in inputFields of the field this listener serves; the code here only reads it
     * and never changes it.
     */
    var currentIndex: Int = 0
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                // When no field follows, nothing happens and focus stays put.
                ViewUtils3.getListItemOrNull(
                    currentIndex + 1,
                    inputFields
                )?.let {
                    it.requestFocus()
                    it.editText?.setSelection(it.inputText.length)
                }
            }
            EditorInfo.IME_ACTION_DONE -> {
                claimFragment.button?.performClick()
            }
        }
        // Returns true for every action, so actions other than NEXT and DONE are also consumed and
        // get no default handling.
        return true
    }
}
