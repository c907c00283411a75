/*
 * Passes the system window top inset to every current fragment of the activity that implements
 * TopInsetListener, and returns the insets unchanged so they are not consumed.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.view.View
import android.view.WindowInsets

import com.zomato.ui.lib.organisms.snippets.interactions.TopInsetListener

class BalanceInsetsListener(
    private val activity: GiftCardBalanceActivity
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsets
    ): WindowInsets {
        val topOffset = windowInsets.systemWindowInsetTop

        activity.supportFragmentManager.fragments.forEach {
            if (it is TopInsetListener) {
                it.onTopInsetChanged(topOffset)
            }
        }
        return windowInsets
    }
}
