/*
 * Shows and hides the fragment's cart button, ribbon and header as the keyboard opens and closes.
 * It sets isCardFlowOpen when the keyboard opens and clears it when the keyboard closes.
 */
package com.zomato.dining.zomatoPayV3.view

import android.view.View
import com.zomato.kits.zcommonscore.base.interfaces.BackPressCallback
import com.zomato.ui.lib.utils.ViewVisibilityUtils

class CartButtonVisibilityCallback(val fragment: ZomatoPayV3CartFragment):
    BackPressCallback {
    override fun onKeyboardOpened() {
        fragment.isCardFlowOpen = true
        ViewVisibilityUtils.showView(fragment.binding.genericCartButton)
        // The header and ribbon are shown only when a save is pending and the fragment is
        // refreshing.
        if(fragment.isPendingSave && fragment.isRefreshing){
            fragment.binding.headerContainer.apply {
                visibility = View.VISIBLE
            }
            ViewVisibilityUtils.showView(fragment.binding.ribbonContainer)
        }
    }

    override fun onKeyboardClosed() {
        if (fragment.isRefreshing) {
            ViewVisibilityUtils.hideView(fragment.binding.genericCartButton)
            fragment.binding.ribbonContainer.visibility = if(fragment.viewModel.ribbonData != null) View.VISIBLE else View.GONE
            // isCardFlowOpen still holds the value set by the last open here, because it is reset
            // to false only after this check.
            if (fragment.isCardFlowOpen) {
                fragment.activity?.currentFocus?.clearFocus()
            }
        }
        fragment.isCardFlowOpen = false
        fragment.binding.headerContainer.apply {
            visibility = View.GONE
        }
    }
}
