/*
 * When the fragment is still added and its activity is neither finishing nor destroyed, either
 * toggles the soft keyboard and swaps the bottom container and action button for the keyboard
 * footer, or hides the keyboard.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show

class GenericCartKeyboardUpdater(
    private val fragment: GenericCartFragment?,
    private val showKeyboard: Boolean
  ) : Runnable {
  override fun run() {
    fragment?.let { cartFragment ->
      cartFragment.takeIf {
        it.isAdded
      }?.activity?.takeIf {
        !it.isFinishing && !it.isDestroyed
      }?.let {
        if (showKeyboard) {
          KeyboardHelper.toggleKeyboard(cartFragment.activity)
          cartFragment.binding?.apply {
            // Both views must be non-null here, or this throws.
            bottomContainer!!.takeIf { it.visibility == View.VISIBLE }?.hide()
            actionButton!!.takeIf { it.visibility == View.VISIBLE }?.hide()
            keyboardFooter.show()
          }
        } else {
          KeyboardHelper.hideKeyboard(cartFragment.activity)
        }
      }
    }
  }
}
