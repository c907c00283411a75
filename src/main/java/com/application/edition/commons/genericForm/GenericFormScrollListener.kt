/*
 * Hides the soft keyboard as soon as the list is dragged or settling, but only while the fragment
 * reports it visible; returning to idle does nothing.
 */
package com.application.edition.commons.genericForm

import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.KeyboardHelper

class GenericFormScrollListener(private val fragment: GenericFormListingFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            if(fragment.keyboardVisible){
                KeyboardHelper.hideKeyboard(fragment.requireActivity())
            }
        }
    }
}
