/*
 * Pads the customisation fragment's toolbar by the top system-window inset and returns the insets
 * unchanged. When the fragment has no toolbar, nothing is padded.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import android.view.WindowInsets
import com.zomato.ui.atomiclib.utils.ViewUtils2

class WindowInsetsToolbarListener(
    private val fragment: GiftCardCustomisationFragment
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        fragment.toolbar?.run {
            ViewUtils2.applyPadding(this, top = insets.systemWindowInsetTop)
        }

        return insets
    }
}
