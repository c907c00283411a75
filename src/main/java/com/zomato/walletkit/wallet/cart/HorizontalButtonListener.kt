package com.zomato.walletkit.wallet.cart

import com.zomato.kits.zcommonscore.base.interfaces.BackPressCallback

/**
 * Keyboard callback the wallet cart registers once per fragment through setBackPressPropagator.
 */
class HorizontalButtonListener(private val fragment: ZWalletCartFragment) : BackPressCallback {

    // Empty: no line gives the wallet cart's reaction to the keyboard opening.
    override fun onKeyboardOpened() {}

    // Empty: no line gives the wallet cart's reaction to the keyboard closing.
    override fun onKeyboardClosed() {}
}
