package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Button handler of the gift cart's alert when it is shown without the app theme. It holds no
 * screen, so a button tap does nothing beyond what the alert itself does on a tap.
 */
object GiftCartAlertActionHandler : (ButtonData) -> Unit {
    override fun invoke(button: ButtonData) = Unit
}
