package com.zomato.walletkit.wallet.cart

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.GenericCartButton

/**
 * Hands the wallet cart button's taps to the cart view model: placing the order starts the
 * checkout, the payment section opens the payment method change, and button actions are resolved
 * as click actions.
 */
class ButtonInteractionListener(private val viewModel: ZWalletBaseCartVM) :
    GenericCartButton.GenericCartButtonListener {

    override fun onPlaceOrderClicked() {
        // A tap is not an auto-debit yet: the view model tracks it and runs the confirmation
        // countdown first when one is required, then checks out again with true.
        viewModel.onCheckoutClicked(false)
    }

    override fun onChangePaymentClicked() {
        viewModel.onChangePaymentClicked()
    }

    override fun onActionClicked(data: ActionItemData?, nativeData: NativeActionData?) {
        viewModel.handleClickActions(data)
    }
}
