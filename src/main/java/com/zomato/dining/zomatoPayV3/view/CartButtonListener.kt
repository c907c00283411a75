package com.zomato.dining.zomatoPayV3.view

import com.zomato.ui.lib.snippets.GenericCartButton

/**
 * Taps on the pay cart's button, for the button data it was built with: the checkout side pays
 * (the view model builds the order params and confirms), or opens the payment options while no
 * payment method is chosen; the payment side opens the payment options. A side that shows its
 * loader ignores taps.
 */
class CartButtonListener(
    val cartData: GenericCartButton.GenericCartButtonData,
    val fragment: ZomatoPayV3CartFragment,
) : GenericCartButton.Interaction {

    override fun onRightButtonClicked() {
        if (cartData.shouldShowCheckoutLoader) return
        if (cartData.paymentData == null) return fragment.viewModel.resetCart()
        fragment.viewModel.updateOrderParams(HashMap())
    }

    override fun onChangePaymentClicked() {
        if (cartData.shouldShowPaymentLoader) return
        fragment.viewModel.resetCart()
    }
}
