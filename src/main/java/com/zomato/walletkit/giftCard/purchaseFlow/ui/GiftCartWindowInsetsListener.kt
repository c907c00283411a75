package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import android.view.WindowInsets
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Used when no insets helper is registered: pads the header below the status bar and the cart
 * button container above the navigation bar. Returns the insets unconsumed so other views still
 * receive them.
 */
class GiftCartWindowInsetsListener(
    private val fragment: GiftCartFragment
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        ViewUtils2.applyPadding(fragment.headerLayout, top = insets.systemWindowInsetTop)
        ViewUtils2.applyPadding(fragment.cartButtonContainer, bottom = insets.systemWindowInsetBottom)
        return insets
    }
}
