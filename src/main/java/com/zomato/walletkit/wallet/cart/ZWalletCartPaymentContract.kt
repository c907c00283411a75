package com.zomato.walletkit.wallet.cart

import android.content.Intent
import androidx.lifecycle.LiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperCallbacks
import payments.zomato.paymentkit.basePaymentHelper.PaymentSdkHelper
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * Payment helper used by the wallet cart.
 */
interface ZWalletCartPaymentContract : PaymentSdkHelper, PaymentHelperCallbacks {
    /**
     * Payment helper contract: exposes one-shot events (data, message, close) through
     * SingleLiveEvent, so each is delivered to a single observer once.
     */
    val paymentInstrument: PaymentInstrument?

    val paymentId: String

    fun setPaymentParams(paramsMap: HashMap<String, String>)

    /**
     * Scope used for the helper's coroutine work; attach before triggering payment actions.
     */
    fun attachScope(scope: CoroutineScope)

    val paymentDataEvent: SingleLiveEvent<Map<String, String>>

    val messageEvent: SingleLiveEvent<String>

    val closeEvent: SingleLiveEvent<Void?>
    fun handleNextAction(nextActionType: NextActionType)
    fun showToast(message: String)

    fun showError(message: String)
    /**
     * Feeds results from an external payment screen back into the helper.
     */
    fun handleActivityResult(data: Intent)

    /**
     * Results of the screens the helper opened itself (payment SDK, retry, status polling); the
     * cart view model hands on every request code it does not handle.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /** Starts the payment with the selected instrument (place order, then the payment SDK). */
    fun makePayment()

    /** The amount the cart charges, as the server priced it or the user typed it. */
    fun setCartAmount(amount: String)

    /** Extra form fields sent with the order and the status polls. */
    fun setExtraParams(map: HashMap<String, String>)

    /** Cancels the payment of the given transaction. */
    fun cancelPayment(trackId: String)
    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData?>

    /** The payment events the cart's view model hands on, typed as this helper posts them. */
    override val paymentSdkIntentLD: SingleLiveEvent<Pair<Intent, Int>>
    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData>
    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData>
    override val pollingFinishedLD: SingleLiveEvent<Triple<Long, Int?, String>>
    override val paymentCancelledLD: SingleLiveEvent<Boolean?>
    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument?>
    override val paymentSdkErrorLD: SingleLiveEvent<String?>

    /** Toast texts of the cart; the cart's view model shows it as its toast event and posts to it too. */
    fun getToastEvent(): SingleLiveEvent<String?>

    /** Asks the cart to go on to payment; the cart's view model posts it and starts the payment on it. */
    fun getProceedToPaymentEvent(): SingleLiveEvent<Void?>

    /** Actions the payment flow asks the cart to run; the cart's view model ends its place-order wait on each. */
    fun getPaymentActionEvent(): LiveData<ActionItemData?>

    /** The cart is fetched again; the button loads until the refreshed payment data is set up. */
    fun onRefreshCart()

    /** Pays again with the selected instrument after a failed payment. */
    fun retryPayment()

    /** Opens the payment options page. */
    fun onChangePaymentClicked()

    /** The payment method type the cart's tap events carry. */
    fun getPaymentTypeForTracking(): String

    /** Whether the cart shows its confirmation countdown before paying. */
    fun isConfirmationRequired(): Boolean

    /** Whether the cart shows the payment as in progress once it starts. */
    fun shouldShowPaymentInProgress(): Boolean
}
