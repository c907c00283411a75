package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope as I
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperCallbacks
import payments.zomato.paymentkit.basePaymentHelper.PaymentSdkHelper
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * Payment view model contract; it is both the payment SDK helper and its own callback target.
 */
interface GiftCardPaymentViewModel : PaymentSdkHelper, PaymentHelperCallbacks {
    fun getActionItemLD(): SingleLiveEvent<ActionItemData?>
    fun setQueryParams(queryParams: HashMap<String, Any?>?)
    fun setOrderId(orderId: String?)
    /**
     * Work started here runs in the scope supplied by the caller.
     */
    fun startCoroutine(scope: I)
    fun getVoidEventLD(): SingleLiveEvent<Void>
    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData>
    /**
     * Stores the chosen instrument, which paymentInstrument then returns.
     */
    fun selectPaymentInstrument(paymentInstrument: PaymentInstrument)
    val paymentInstrument: PaymentInstrument?
    val pageTitle: String
    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData?>
}
