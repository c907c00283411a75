package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import android.content.Intent
import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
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
    fun startCoroutine(scope: CoroutineScope)
    fun getVoidEventLD(): SingleLiveEvent<Void>
    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData>
    /**
     * Stores the chosen instrument, which paymentInstrument then returns.
     */
    fun selectPaymentInstrument(paymentInstrument: PaymentInstrument?)
    val paymentInstrument: PaymentInstrument?
    val pageTitle: String
    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData?>
    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData?>

    /** Screens the payment flow asks the cart to open, with their request codes. */
    override val paymentSdkIntentLD: SingleLiveEvent<Pair<Intent?, Int?>?>

    /** The selected payment method's type, as the cart's tap events track it. */
    fun getPaymentMethodTypeForTracking(): String?

    /** Places the order with the given body and starts its payment. */
    fun submit(requestMap: HashMap<String, Any>)

    fun isPaymentInProgress(): Boolean

    fun isPaymentFailed(): Boolean

    /** Clears the state of the last submit. */
    fun reset()

    /** Clears the helper before the cart is fetched again. */
    fun clear()

    /** A failure message the cart carries (its deeplink checkout button's title); null clears it. */
    fun setPaymentFailure(message: String?)

    /** Opens the payment options to pick another instrument. */
    fun onChangePaymentClicked()

    /** Results of the screens the payment flow opened, passed on by the cart. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
