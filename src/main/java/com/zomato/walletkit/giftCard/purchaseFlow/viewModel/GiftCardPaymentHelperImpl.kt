/*
 * Adapts the payment SDK's BasePaymentHelperImpl to the cart's GiftCardPaymentViewModel contract.
 * The anonymous bill object does the SDK work and reports back by writing into this class's
 * LiveData. The outer methods store the state the bill reads when it runs: the coroutine scope,
 * query params, order id and the cart's request map. Callers hand over the scope and query params
 * and call setup before submit, because placeOrder and requestPaymentStatus read that stored
 * state. Failure lives in two places, the isFailed flag and failureMessage, and either one makes
 * isPaymentFailed true.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.buildEndpointUrl
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApi
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.FailureApiResponse
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentResponse
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentsFunctions
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

/**
 * The gift card cart's payment: the payment SDK's bill flow run for the cart. [submit] places the
 * order at the gift card place-order endpoint with the cart's request, the SDK pays for it with the
 * selected instrument, and the payment status endpoint is then asked once for the order. The
 * flow's events go to the cart through this helper's LiveData.
 */
class GiftCardPaymentHelperImpl(
    contextRef: WeakReference<Context>,
    private val api: GiftCardApi,
    private val serviceType: String
) : GiftCardPaymentViewModel {

    /**
     * The same instance backs the bill's getActionLD and getActionItemLD, so actions the SDK posts
     * reach whoever observes this helper.
     */
    private val actionItemLD = SingleLiveEvent<ActionItemData?>()
    /**
     * Fired only from onPaymentError, just before the error message is posted.
     */
    private val voidEventLD = SingleLiveEvent<Void>()
    override val cartButtonDataLD = MutableLiveData<GenericCartButton.GenericCartButtonData>()
    override val paymentSuccessfulLD = SingleLiveEvent<PaymentSuccessData?>()
    override val paymentFailureLD = SingleLiveEvent<PaymentFailureData?>()
    override val paymentSdkIntentLD = SingleLiveEvent<Pair<Intent?, Int?>?>()
    override val paymentCancelledLD = SingleLiveEvent<Boolean?>()
    override val paymentMethodChangeLD = SingleLiveEvent<PaymentInstrument?>()
    /**
     * A plain MutableLiveData, so its last value is replayed to a new observer. The close event is
     * a SingleLiveEvent and is delivered once.
     */
    override val openCardNoCvvFlow = MutableLiveData<NoCvvDetailsData?>()
    override val closeCardNoCvvFlow = SingleLiveEvent<Void?>()

    /**
     * The bill's coroutineScope getter reads this, so it is null until startCoroutine is called.
     */
    private var scope: CoroutineScope? = null
    private var queryParams: HashMap<String, Any?>? = null
    private var orderId: String? = null
    /**
     * Kept by submit for placeOrder, which runs later inside the SDK's payment flow.
     */
    private var requestMap: HashMap<String, Any>? = null
    private var failureMessage: String? = null
    private var isFailed = false

    /**
     * The SDK's payment helper, specialised for the cart; each override routes an SDK callback
     * into this class's fields or LiveData.
     */
    private val bill = object : BasePaymentHelperImpl(contextRef) {

        override val paymentFlowType: String
            get() = "gift_card_cart"

        override val coroutineScope: CoroutineScope?
            get() = scope

        override fun getActionLD(): MutableLiveData<ActionItemData?> = actionItemLD

        override fun postCartButtonData(buttonData: GenericCartButton.GenericCartButtonData) {
            cartButtonDataLD.value = buttonData
        }

        override fun showCardNoCvv(noCvvDetailsData: NoCvvDetailsData?) {
            openCardNoCvvFlow.value = noCvvDetailsData
        }

        override fun dismissCardNoCvv() {
            closeCardNoCvvFlow.value = null
        }

        override fun clearPaymentMethodChange(selectedPaymentInstrument: PaymentInstrument?) {
            paymentMethodChangeLD.value = selectedPaymentInstrument
        }

        // Without payment data the amount becomes an empty string and every other field is passed
        // as null.
        override fun buildPreOrderPaymentRequest(): PreOrderPaymentRequest {
            val sdkData = paymentSdkData
            return PreOrderPaymentRequest(
                sdkData?.amount.orEmpty(),
                sdkData?.userDetails?.phoneNumber,
                promoCode = sdkData?.promoCode,
                userEmail = sdkData?.userDetails?.userEmail,
                zcredits = sdkData?.zcredits,
                gatewayInfo = sdkData?.gatewayInfo,
                mandateRegistration = sdkData?.mandateRegistration,
                mandateConfig = sdkData?.mandateConfig,
                criteria = sdkData?.criteria
            )
        }

        /** The cart's request, then its query params, then the payment step's params. */
        override suspend fun placeOrder(requestParams: HashMap<String, String>): PaymentResponse {
            // A new map each call, so stored requestMap and queryParams are never modified by the
            // merge.
            val body = HashMap<String, Any?>()
            requestMap?.let { body.putAll(it) }
            queryParams?.let { body.putAll(it) }
            // Later puts win on duplicate keys. For example, if requestMap has "a" to 1 and
            // requestParams has "a" to "2", the body sends "2", so the payment step overrides
            // query params, which override the cart's request.
            body.putAll(requestParams)
            return api.placeOrder(buildEndpointUrl(serviceType, WalletKitEndpointType.GIFT_CARD_PLACE_ORDER_ENDPOINT), body)
        }

        override suspend fun requestPaymentStatus(orderId: String?): Resource<out PaymentSuccessData?> {
            val params = HashMap<String, Any?>()
            // Falls back to the id given through setOrderId when the SDK passes none.
            params["order_id"] = orderId ?: this@GiftCardPaymentHelperImpl.orderId
            // Added after order_id, so a query param named "order_id" replaces it.
            queryParams?.let { params.putAll(it) }
            val retryCountRef = Ref.ObjectRef<Int?>()
            val poller = object : LifecycleAwarePoller() {
                override suspend fun doWork(): Any? =
                    api.getPaymentStatus(buildEndpointUrl(serviceType, WalletKitEndpointType.GIFT_CARD_PAYMENT_STATUS_ENDPOINT), params)
            }
            // Suspends until PaymentStatusCallback resumes the continuation with the poller's
            // result and retry count.
            val result = suspendCancellableCoroutine<Pair<Resource<GiftCartPaymentStatusResponse>, Int?>> { continuation ->
                poller.start(PaymentStatusCallback(continuation, retryCountRef))
                // Stops the poller if the waiting coroutine is cancelled, so no further status
                // calls run for a dead request.
                continuation.invokeOnCancellation { poller.stop() }
            }
            val response = result.first.data
            // A successful call becomes a FailureApiResponse carrying the server's status and
            // message. Any other status becomes an error with the response message, which may be
            // null.
            return if (result.first.status == Resource.Status.SUCCESS) {
                Resource.success(FailureApiResponse(response?.status, response?.message))
            } else {
                Resource.error(response?.message)
            }
        }

        override fun onPaymentSdkIntent(requestCode: Int, intent: Intent) {
            paymentSdkIntentLD.value = Pair(intent, requestCode)
        }

        // Marks the payment failed, refreshes the cart button, then fires the void event before
        // posting the error message.
        override fun onPaymentError(paymentResponse: PaymentResponse?, message: String) {
            isFailed = true
            updateCartButton()
            voidEventLD.value = null
            paymentSdkErrorLD.value = message
        }

        // A cancel refreshes the button but leaves isFailed unchanged.
        override fun onPaymentCancelled() {
            updateCartButton()
            paymentCancelledLD.value = true
        }

        override fun onPaymentFailure(failureData: PaymentFailureData) {
            isFailed = true
            updateCartButton()
            paymentFailureLD.value = failureData
        }

        // Success only posts the data; isFailed and failureMessage are left as they were.
        override fun onPaymentSuccess(paymentSuccessData: PaymentSuccessData?) {
            paymentSuccessfulLD.value = paymentSuccessData
        }
    }

    override val pollingFinishedLD: SingleLiveEvent<Triple<Long, Int?, String>>
        get() = bill.pollingFinishedLD

    override val paymentSdkErrorLD: SingleLiveEvent<String?>
        get() = bill.paymentSdkErrorLD

    override val paymentInstrument: PaymentInstrument?
        get() = bill.selectedInstrument

    /** The cart's price text, as the payment data names it. */
    override val pageTitle: String
        get() = bill.paymentSdkData?.priceText.orEmpty()

    /** Keeps the cart's payment data and sets up the payment SDK for its service type. */
    override fun setup(paymentSdkData: GenericPaymentSdkData?): Boolean {
        // The result of bill.setup is returned even though the rest of this method runs regardless
        // of it.
        val isSetup = bill.setup(paymentSdkData)
        // PaymentsFunctions is built at most once, and only while the weakly held context is still
        // alive; otherwise it stays null until a later setup call.
        if (bill.paymentsFunctions == null) {
            bill.contextReference.get()?.let { context ->
                bill.paymentsFunctions = PaymentsFunctions(
                    context,
                    paymentSdkData?.serviceType.orEmpty(),
                    paymentSdkData?.countryID?.toString(),
                    null,
                    null,
                    null,
                    null
                )
            }
        }
        // The cart button is refreshed whether or not setup succeeded.
        bill.updateCartButton()
        return isSetup
    }

    override fun getActionItemLD(): SingleLiveEvent<ActionItemData?> = actionItemLD

    override fun getVoidEventLD(): SingleLiveEvent<Void> = voidEventLD

    override fun setQueryParams(queryParams: HashMap<String, Any?>?) {
        this.queryParams = queryParams
    }

    override fun setOrderId(orderId: String?) {
        this.orderId = orderId
    }

    override fun startCoroutine(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun selectPaymentInstrument(paymentInstrument: PaymentInstrument?) {
        bill.selectPaymentInstrument(paymentInstrument)
    }

    override fun getPaymentMethodTypeForTracking(): String? = bill.selectedInstrument?.paymentMethodType

    /** Places the order with [requestMap] and pays for it with the selected instrument. */
    override fun submit(requestMap: HashMap<String, Any>) {
        // Stored before makePayment so placeOrder can read it. The failure flag is cleared for the
        // new attempt, but failureMessage is not.
        this.requestMap = requestMap
        isFailed = false
        bill.makePayment()
    }

    override fun isPaymentInProgress(): Boolean = bill.isPaymentInProgress

    /**
     * A message set through setPaymentFailure keeps this true across submit and reset until it is
     * set back to null.
     */
    override fun isPaymentFailed(): Boolean = isFailed || failureMessage != null

    /**
     * Clears the failure flag and the in-progress flag, then rebuilds the button from that state;
     * failureMessage is untouched.
     */
    override fun reset() {
        isFailed = false
        bill.isPaymentInProgress = false
        bill.updateCartButton()
    }

    override fun clear() {
        bill.onRefreshCart()
    }

    override fun setPaymentFailure(message: String?) {
        failureMessage = message
    }

    override fun onChangePaymentClicked() {
        bill.onChangePaymentClicked()
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        bill.handleActivityResult(requestCode, resultCode, data)
    }
}
