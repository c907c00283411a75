package com.quavaren.webkit.webview.vm

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.quavaren.webkit.payments.WebBasePaymentHelper
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.snippets.GenericCartButton
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import payments.zomato.paymentkit.basePaymentHelper.FailureApiResponse
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentResult
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * The web view's payment helper, one per fragment component around its activity. Each step of the
 * payment flow is published on a LiveData that WebViewFragment observes and passes on to the page
 * through the "paymentsCallback" bridge, or turns into an activity launch.
 */
class WebViewCallbackHost(activity: Activity) : WebBasePaymentHelper(WeakReference(activity)) {

    /** The cart strip to show; sent to the page as "update_payments_strip". */
    val dataLiveData = MutableLiveData<GenericCartButton.GenericCartButtonData>()

    /** A payment screen to open for a result: its intent and request code. */
    val eventLiveData = SingleLiveEvent<Pair<Intent, Int>>()

    /** The instrument after a payment method change; sent to the page as "payment_method_changed". */
    val jsEvent = SingleLiveEvent<PaymentInstrument?>()

    /** The default payment method has loaded; sent to the page as "default_payment_method". */
    val updatesLiveData = SingleLiveEvent<Unit>()

    /** The offer id of a payment based promo; sent with "payment_method_changed". */
    val dialogLiveData = SingleLiveEvent<String>()

    /** The paid order; the page is told "success". */
    val walletEventLiveData = SingleLiveEvent<PaymentResult>()

    /** The payment was cancelled; the page is told "cancelled". */
    val supportEvent = SingleLiveEvent<Unit>()

    /** The payment failed; the page is told "failure". */
    val detailsEvent = SingleLiveEvent<PaymentFailureData>()

    override val coroutineScope: CoroutineScope?
        get() = viewModelCoroutineScope

    override fun getServiceType(): String = paymentSdkData?.serviceType.orEmpty()

    /** The instrument the payment would use now, handed to the offer wall. */
    fun getSelectedInstrument(): PaymentInstrument? = paymentInstrument

    override fun onCartSetup() {
        updatesLiveData.postValue(Unit)
    }

    override fun onOfferIdReceived(offerId: String) {
        dialogLiveData.postValue(offerId)
    }

    override fun onPaymentReset() {
        supportEvent.postValue(Unit)
    }

    override fun refreshPaymentState() {
        jsEvent.postValue(paymentInstrument)
    }

    override fun startPaymentActivity(requestCode: Int, intent: Intent) {
        eventLiveData.postValue(Pair(intent, requestCode))
    }

    override fun showPaymentFailure(data: PaymentFailureData) {
        detailsEvent.postValue(data)
    }

    /**
     * The params travel with the payment as its extras, and the payment starts again from the
     * eligibility check.
     */
    override fun startPaymentWithParams(params: Map<String, String>) {
        paymentExtras = HashMap(params)
        checkPaymentEligibility()
    }

    /**
     * The order is the page's: its status is the one the page handed over with the order details.
     * Without order details there is nothing to report.
     */
    override suspend fun pollPaymentStatus(orderId: String?): Resource<out FailureApiResponse>? =
        orderDetails?.let {
            Resource.success(FailureApiResponse(it.status, it.message, it.paymentFailureData))
        }

    override fun handlePaymentResponse(response: FailureApiResponse?) {
        orderDetails?.let { walletEventLiveData.postValue(it) }
    }

    override fun applyCartButtonData(data: GenericCartButton.GenericCartButtonData) {
        dataLiveData.postValue(data)
    }
}
