package com.zomato.walletkit.wallet.cart

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Button handler of the wallet cart's alert: the tapped button goes to the page's view model
 * (handleAlertButtonClick). Without a view model the tap does nothing.
 */
class WalletCartActionHandler(private val fragment: ZWalletCartFragment) : (ButtonData) -> Unit {
    override fun invoke(button: ButtonData) {
        fragment.viewModel?.handleAlertButtonClick(button)
    }
}
