package com.zomato.walletkit.wallet.cart

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.GenericCartButton

/**
 * Cart button listener the wallet cart page registers once on its button: each tap goes to the
 * page's view model as it is at tap time (placing the order starts the checkout, the payment
 * section opens the payment method change, button actions are resolved as click actions). Without
 * a view model the tap does nothing.
 */
class FnfRepository(private val fragment: ZWalletCartFragment) :
    GenericCartButton.GenericCartButtonListener {

    override fun onPlaceOrderClicked() {
        // A tap is not an auto-debit; the view model runs its confirmation first when required.
        fragment.viewModel?.onCheckoutClicked(false)
    }

    override fun onChangePaymentClicked() {
        fragment.viewModel?.onChangePaymentClicked()
    }

    override fun onActionClicked(data: ActionItemData?, nativeData: NativeActionData?) {
        fragment.viewModel?.handleClickActions(data)
    }
}
