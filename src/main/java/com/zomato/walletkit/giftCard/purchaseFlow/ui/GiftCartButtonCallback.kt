package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.GenericCartButton

/**
 * Hands the gift card cart button's taps to the page's view model: placing the order submits it,
 * the payment section opens the payment method change, and button actions are run as click
 * actions. Without a view model the taps do nothing.
 */
class GiftCartButtonCallback(private val fragment: GiftCartFragment) :
    GenericCartButton.GenericCartButtonListener {

    override fun onPlaceOrderClicked() {
        // reload places the order with the selected payment method.
        fragment.viewModel?.reload()
    }

    override fun onChangePaymentClicked() {
        fragment.viewModel?.onChangePaymentClicked()
    }

    override fun onActionClicked(data: ActionItemData?, nativeData: NativeActionData?) {
        fragment.viewModel?.onActionClicked(data, false)
    }
}
