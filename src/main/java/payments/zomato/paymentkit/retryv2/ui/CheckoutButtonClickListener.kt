package payments.zomato.paymentkit.retryv2.ui

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.lib.snippets.GenericCartButton
import payments.zomato.paymentkit.retryv2.data.CheckoutButtonData

/**
 * Taps on the retry sheet's checkout button ([checkoutButton], as the sheet bound it): each half
 * of the button is tracked when tapped, the payment method on the left and the pay call on the
 * right.
 */
class CheckoutButtonClickListener(
    val fragment: RetryV2BottomSheetFragment,
    private val checkoutButton: CheckoutButtonData?
) : GenericCartButton.GenericCartButtonListener {

    override fun onChangePaymentClicked() {
        checkoutButton?.leftButtonData?.let { AtomicInitConfig.safeInstance.trackEvent(it, "tap") }
    }

    override fun onPlaceOrderClicked() {
        checkoutButton?.rightButtonData?.let { AtomicInitConfig.safeInstance.trackEvent(it, "tap") }
    }
}
