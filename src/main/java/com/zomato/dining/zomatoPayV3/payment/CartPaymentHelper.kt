package com.zomato.dining.zomatoPayV3.payment

import android.content.Intent
import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3PaymentStatusResponseWrapper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentSdkListener
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * Payment bridge of the Zomato Pay cart: the pay button built from the selected instrument, the
 * payment SDK's events the cart's view model hands on to its screen, and the steps of the
 * pay flow (setup, order params, confirmation, payment, retry).
 */
interface CartPaymentHelper : PaymentSdkListener {
    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData?>

    /** Screens the payment flow asks the cart to open. */
    override val paymentSdkIntentLD: SingleLiveEvent<Intent>
    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData>
    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData?>
    override val paymentCancelledLD: SingleLiveEvent<Boolean>
    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument>
    override val paymentSdkErrorLD: SingleLiveEvent<String?>
    override val openCardNoCvvFlow: LiveData<NoCvvDetailsData>
    override val closeCardNoCvvFlow: SingleLiveEvent<Void?>

    /** Actions the payment flow asks the cart to perform. */
    val paymentActionLD: SingleLiveEvent<ActionItemData?>

    /** Answers of the payment status polls. */
    val paymentStatusLD: LiveData<ZomatoPayV3PaymentStatusResponseWrapper?>

    /** A change of the payment that needs the cart to be fetched again. */
    val paymentUpdateLD: SingleLiveEvent<Void?>

    /** The scope the pay flow runs its steps in (the cart's view model). */
    fun attach(coroutineScope: CoroutineScope)

    /**
     * Sets the payment SDK up with what the cart response sends; false when there is nothing to
     * pay with.
     */
    fun setupPaymentSdk(paymentSdkData: GenericPaymentSdkData): Boolean

    fun getSelectedPaymentInstrument(): PaymentInstrument?

    /** The order the last place-order step created. */
    fun getOrderId(): String?

    /** The order form sent with the place-order step. */
    fun setOrderParams(params: HashMap<String, String>)

    /** Whether the pay tap first shows the confirmation countdown. */
    fun shouldShowPaymentConfirmation(): Boolean

    /** Whether the pay tap shows the processing state while the payment runs. */
    fun shouldShowProcessingState(): Boolean

    /** Pays for the cart with the selected instrument. */
    fun makePayment()

    /** Pays again after a failed payment. */
    fun retryPayment()

    /** Opens the payment options to pick another instrument. */
    fun onChangePaymentClicked()

    /** Opens the business details form of the payment. */
    fun openBusinessDetails(data: GenericFormBottomSheetData?)

    /** The cart is being fetched again; its pay button is out of date until it returns. */
    fun onCartRefreshStarted()

    /** Results of the screens the payment flow opened, passed on by the cart's host. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
