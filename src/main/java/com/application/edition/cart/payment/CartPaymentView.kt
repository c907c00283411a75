package com.application.edition.cart.payment

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.WalletKit
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperCallbacks
import payments.zomato.paymentkit.basePaymentHelper.PaymentSdkHelper
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * Combines the payment kit's helper and callback contracts with the cart screen's own state, so
 * one object serves both the cart and the payment SDK.
 */
interface CartPaymentView : PaymentSdkHelper, PaymentHelperCallbacks {
    fun showErrorMessage(message: String?)

    fun hideLoader()

    fun getOrderStatusLD(): MutableLiveData<*>
    fun applyPromo(
        globalPromoData: PromoData?,
        page: String?,
    )

    /**
     * The scope is passed in by the caller, so polling stops when that scope is cancelled.
     */
    fun startPolling(scope: CoroutineScope)

    fun getPaymentErrorLD(): MutableLiveData<*>
    fun getAnalyticsLD(): SingleLiveEvent<Map<String, String>>

    fun getPaymentSdkConfig(): WalletKit?

    fun getSelectedInstrument(): PaymentInstrument?

    fun getCartUpdateLD(): MutableLiveData<*>
    fun getCartButtonDataLD(): LiveData<GenericCartButton.GenericCartButtonData>
    /**
     * Each event is an Intent with its request code, and as a SingleLiveEvent it is delivered
     * once, so the Intent is not launched again after a config change.
     */
    fun getPaymentSdkIntentLD(): SingleLiveEvent<Pair<Intent, Int>>
    /**
     * The return value is nullable, so callers have to handle a null body.
     */
    fun getPostParams(): String?
    fun getCartRequestBody(): String?
    fun selectInstrument(paymentInstrument: PaymentInstrument)
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /** The cart button's pay tap (served by the payment helper base's next-action step). */
    fun handleNextAction()

    /** The cart button's payment section tap: opens the payment method selection. */
    fun onChangePaymentClicked()

    /** Clears the payment state (selected instrument, post params, pending promo lookup) before the cart is fetched again. */
    fun reset()
}
