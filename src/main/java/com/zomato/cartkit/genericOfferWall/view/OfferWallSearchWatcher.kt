/*
 * Reacts to edits in the offer wall's promo field: on each text change it hides the fragment's
 * footer and marks the field's right button active only while the text is non-empty.
 */
package com.zomato.cartkit.genericOfferWall.view

import android.text.Editable
import android.text.TextWatcher

class OfferWallSearchWatcher(private val fragment: GenericOfferWallFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // no-op

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.hideFooter()
        if(s.length > 0) {
            fragment.binding.promoEditText.setRightButtonColor(true)
        }else {
            fragment.binding.promoEditText.setRightButtonColor(false)
        }

    }

    override fun afterTextChanged(s: Editable) {
        // no-op

    }
}
