/*
 * Handles the Done key on the promo code field: when no promo is being applied and the field has
 * text, it hides the footer and asks the fragment's promo helper to apply that code.
 */
package com.zomato.cartkit.genericOfferWall.view

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class SearchActionListener(private val fragment: GenericOfferWallFragment)
  : TextView.OnEditorActionListener {
  override fun onEditorAction(
    v: TextView,
    actionId: Int,
    event: KeyEvent?
  ): Boolean {
    var handled = false
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      // Skipping while a promo is being applied stops a second request from starting before the
      // first one ends.
      if (!fragment.promoHelperLiveData.isApplyingPromo) {
        if (!TextUtils.isEmpty(fragment.binding.promoEditText.text)) {
          fragment.hideFooter()
          // The click action comes from the second element of the search bar state, if that is
          // set, and a null clickEnabled counts as true.
          fragment.promoHelperLiveData.apply(
            promoCode = fragment.binding.promoEditText.text ?: "",
            context = fragment.requireContext(),
            actionItemData = fragment.viewModel
              .promoSearchBar.value?.second?.clickAction,
            clickEnabled = fragment.clickEnabled ?: true
          )
          handled = true
        }
      }
    }
    // True only when a code was sent, which consumes the action; otherwise false lets the editor
    // run its default Done handling.
    return handled
  }
}
