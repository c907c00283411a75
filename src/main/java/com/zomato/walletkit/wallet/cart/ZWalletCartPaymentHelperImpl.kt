/*
 * Acts as the cart's payment helper for adding money to the wallet. It builds on
 * BasePaymentHelperImpl: it supplies the bodies for the default-method and pre-order requests,
 * places the order against the add-money cart endpoint, and polls payment status until the server
 * stops reporting "pending". It also turns the base's callbacks into LiveData events for the cart
 * screen. The cart must call attachScope with its view model before coroutine work, and should
 * call setCartAmount before requests are built. Extra params given through setExtraParams are
 * added to both the place-order and the status-poll requests. updateCartButton works out the
 * checkout button from the initialised, loading, instrument, retry and cancel state, and posts it.
 */
package com.zomato.walletkit.wallet.cart

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.WalletKit
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.buildEndpointUrl
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.dashboard.domainComponents.ZWalletFetcher
import com.quavaren.location.LocationHelper
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentResponse
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.RetryPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import ticketnew.android.ui.R

/**
 * Payment helper that keeps the cart amount, the extra request params and the attached view model,
 * alongside the state it inherits from the base helper.
 */
class ZWalletCartPaymentHelperImpl(
    contextRef: WeakReference<Context>,
    val fetcher: ZWalletFetcher,
    model: ZWalletActivity.InitModel? = null
) : BasePaymentHelperImpl(contextRef), ZWalletCartPaymentContract {

    /**
     * Set by setCartAmount. It is the fallback amount in the default-method request and the only
     * amount in the pre-order request.
     */
    private var cartAmount: String? = null
    private var cartViewModel: ZWalletBaseCartVMImpl? = null
    /**
     * Merged last into place-order params and into every status poll, so a key here replaces a
     * value of the same name set earlier.
     */
    private var extraParams: HashMap<String, String>? = null

    /**
     * A plain MutableLiveData, so it holds the latest button for any observer that subscribes
     * later.
     */
    override val cartButtonDataLD = MutableLiveData<GenericCartButton.GenericCartButtonData?>()
    override val refreshParamsLD: SingleLiveEvent<Map<String, String>> = SingleLiveEvent()
    override val paymentSdkIntentLD: SingleLiveEvent<Pair<Intent, Int>> = SingleLiveEvent()
    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData> = SingleLiveEvent()
    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData> = SingleLiveEvent()
    /**
     * Carries the elapsed polling time in milliseconds, the last retry count the server reported,
     * and the name of the result's status.
     */
    override val pollingFinishedLD: SingleLiveEvent<Triple<Long, Int?, String>> = SingleLiveEvent()
    override val paymentCancelledLD: SingleLiveEvent<Boolean?> = SingleLiveEvent()
    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument?> = SingleLiveEvent()
    override val paymentSdkErrorLD: SingleLiveEvent<String?> = SingleLiveEvent()
    override val openCardNoCvvFlow = MutableLiveData<NoCvvDetailsData?>()
    override val closeCardNoCvvFlow: SingleLiveEvent<Void?> = SingleLiveEvent()
    override val paymentErrorMessageLD: SingleLiveEvent<String?> = SingleLiveEvent()
    override val closeEvent: SingleLiveEvent<Void?> = SingleLiveEvent()
    private val toastEvent: SingleLiveEvent<String?> = SingleLiveEvent()
    private val proceedToPaymentEvent: SingleLiveEvent<Void?> = SingleLiveEvent()

    override fun getToastEvent(): SingleLiveEvent<String?> = toastEvent

    override fun getProceedToPaymentEvent(): SingleLiveEvent<Void?> = proceedToPaymentEvent

    /** The button updateCartButton last built. */
    var cartButtonData: GenericCartButton.GenericCartButtonData? = null
        private set

    /** The actions the payment flow asks the cart to run (the base's action event). */
    override fun getPaymentActionEvent(): LiveData<ActionItemData?> = getActionLD()

    /** The selected method's type, as the cart's change-payment tap event carries it. */
    override fun getPaymentTypeForTracking(): String = selectedInstrument?.paymentMethodType.toString()

    /** The button is built again for the data just set up, which ends a refresh's loader. */
    override fun setup(paymentSdkData: GenericPaymentSdkData?): Boolean {
        val isSetup = super.setup(paymentSdkData)
        updateCartButton()
        return isSetup
    }

    override val placeHolderId: String?
        get() = null

    /**
     * Falls back to "ZM_RECHARGE" when paymentData or its serviceType is null. The result is sent
     * as service_type on each status poll.
     */
    override val pollingServiceType: String
        get() = paymentData?.serviceType ?: "ZM_RECHARGE"

    /**
     * A selected instrument with status "0" always yields "payment_error", whatever nextActionType
     * is. Otherwise the action is mapped: for example SHOW_CANCEL_AND_PLACE_ORDER and PLACE_ORDER
     * both give "place_order", and unmapped types fall back to the enum's own name.
     */
    override val refreshId: String
        get() {
            if (selectedInstrument?.status == "0") {
                return "payment_error"
            }
            return when (nextActionType) {
                NextActionType.ADD_PAYMENT -> "add_payment_method"
                NextActionType.CHANGE_PAYMENT -> "change_payment_method"
                NextActionType.PLACE_ORDER, NextActionType.SHOW_CANCEL_AND_PLACE_ORDER -> "place_order"
                else -> ViewUtils3.nonNullString(nextActionType.name)
            }
        }

    /** The contract's name for [refreshId]. */
    override val paymentId: String
        get() = refreshId

    /**
     * This is the view model passed to attachScope, and it stays null until that call.
     */
    override val coroutineScope: CoroutineScope?
        get() = cartViewModel

    override val paymentInstrument: PaymentInstrument?
        get() = selectedInstrument

    override val paymentFlowType: String
        get() = "ZOMATO_PAY_CART"

    /**
     * City id from LocationHelper, but only when WalletKit.communicator is set; otherwise null.
     * The value goes into both request builders.
     */
    override val locationId: String?
        get() = if (WalletKit.communicator != null) LocationHelper.getCityId() else null

    /**
     * Values from paymentData win over the selected instrument. The amount falls back to
     * cartAmount: with paymentData.amount null and cartAmount "250", the request carries "250".
     */
    override fun buildDefaultPaymentMethodRequest(): DefaultPaymentMethodRequest {
        val paymentMethodId = paymentData?.paymentMethodId ?: selectedInstrument?.paymentMethodId
        val paymentMethodType = paymentData?.paymentMethodType ?: selectedInstrument?.paymentMethodType
        val zcredits = paymentData?.zcredits
        val cityId = locationId
        val amount = paymentData?.amount ?: cartAmount
        val onlinePaymentFlag = paymentData?.onlinePaymentFlag
        val criteria = paymentData?.criteria
        val phoneNumber = paymentData?.userDetails?.phoneNumber
        val additionalParams = paymentData?.additionalParams
        val shouldRetainPaymentMethod = selectedInstrument?.shouldRetainPaymentMethod
        val businessFeatures = paymentData?.businessFeatures
        return DefaultPaymentMethodRequest(
            amount,
            onlinePaymentFlag,
            paymentMethodId,
            paymentMethodType,
            criteria,
            phoneNumber,
            zcredits = zcredits,
            locationId = cityId,
            additionalParams = additionalParams,
            businessFeatures = businessFeatures,
            shouldRetainPaymentMethod = shouldRetainPaymentMethod
        )
    }

    /**
     * The amount comes only from cartAmount and becomes an empty string if setCartAmount was never
     * called. placeHolderId is always null here.
     */
    override fun buildPreOrderPaymentRequest(): PreOrderPaymentRequest {
        val amount = cartAmount ?: ""
        val zcredits = paymentData?.zcredits
        val promoCode = paymentData?.promoCode
        val phoneNumber = paymentData?.userDetails?.phoneNumber
        val cityId = locationId
        val placeHolder = placeHolderId
        val userEmail = paymentData?.userDetails?.userEmail
        val gatewayInfo = paymentData?.gatewayInfo
        val mandateConfig = paymentData?.mandateConfig
        val mandateRegistration = paymentData?.mandateRegistration
        return PreOrderPaymentRequest(
            amount,
            phoneNumber,
            cityId,
            placeHolderId = placeHolder,
            promoCode = promoCode,
            userEmail = userEmail,
            zcredits = zcredits,
            gatewayInfo = gatewayInfo,
            mandateRegistration = mandateRegistration,
            mandateConfig = mandateConfig
        )
    }

    /**
     * A null result means the order went through. A "success" status with a non-blank orderID
     * gives null. A "success" with a null or blank id gives the response message or a fixed text.
     * Any other status gives the message or the generic error string.
     */
    override fun getPlaceOrderErrorMessage(response: PaymentResponse): String? {
        return if (response.status == "success") {
            val orderId = response.orderID
            if (orderId.isNullOrBlank()) {
                response.message ?: "Invalid order id (Null or blank)"
            } else {
                null
            }
        } else {
            response.message ?: AtomicContextHolder.context.getString(R.string.error_generic)
        }
    }

    override fun showCardNoCvv(noCvvDetailsData: NoCvvDetailsData?) {
        openCardNoCvvFlow.value = noCvvDetailsData
    }

    override fun dismissCardNoCvv() {
        closeCardNoCvvFlow.value = null
    }

    /**
     * isRetryFlow is cleared before the button is rebuilt, so updateCartButton does not choose the
     * retry button. The cancelled event and the error message are then posted.
     */
    override fun onPaymentError(paymentResponse: PaymentResponse?, message: String) {
        isRetryFlow = false
        updateCartButton()
        paymentCancelledLD.setValue(null)
        paymentErrorMessageLD.value = message
    }

    override fun onPaymentCancelled() {
        paymentCancelledLD.value = null
    }

    override fun onPaymentFailure(failureData: PaymentFailureData) {
        paymentFailureLD.value = failureData
    }

    override fun onPaymentSuccess(paymentSuccessData: PaymentSuccessData?) {
        paymentSuccessData?.let { paymentSuccessfulLD.value = it }
    }

    override fun onPaymentSdkIntent(requestCode: Int, intent: Intent) {
        paymentSdkIntentLD.value = Pair(intent, requestCode)
    }

    override fun postRefreshParams(params: Map<String, String>) {
        refreshParamsLD.value = params
    }

    /**
     * The argument is ignored; this only posts null to paymentMethodChangeLD.
     */
    override fun clearPaymentMethodChange(selectedPaymentInstrument: PaymentInstrument?) {
        paymentMethodChangeLD.setValue(null)
    }

    /**
     * Copies requestParams into a new map so the caller's map is not changed, then lays
     * extraParams over it. A null response body throws IllegalArgumentException to the caller.
     */
    override suspend fun placeOrder(requestParams: HashMap<String, String>): PaymentResponse {
        val params = HashMap<String, String>().apply {
            putAll(requestParams)
            extraParams?.let { putAll(it) }
        }
        val url = buildEndpointUrl(fetcher.baseUrl, WalletKitEndpointType.ADD_MONEY_CART_MAKE_ENDPOINT)
        val response = fetcher.api.placeOrder(params, url)
        return response.body() ?: throw IllegalArgumentException("Place order response is null")
    }

    /**
     * Wraps the callback-based poller in a suspend call and resumes with a pair: the result and
     * the last retry count. The start time is taken before polling so the reported duration covers
     * every poll.
     */
    override suspend fun requestPaymentStatus(orderId: String?): Resource<out PaymentSuccessData?> {
        val startTime = System.currentTimeMillis()
        val resultPair = suspendCancellableCoroutine<Pair<Resource<ZWalletCartPaymentStatusResponse?>, Int?>> { continuation ->
            val params = HashMap<String, String>()
            params["service_type"] = pollingServiceType
            // A null orderId is sent as the text "null".
            params["order_id"] = orderId.toString()
            extraParams?.forEach { (key, value) -> params[key] = value }
            // Last retry count reported by the server, sent back with the next poll
            var retryCount: Int? = null

            val poller = object : LifecycleAwarePoller() {
                override suspend fun doWork(): ZWalletCartPaymentStatusResponse? {
                    // Each poll copies the base params and adds retry_count only after a response
                    // has reported one, so the first poll goes without it.
                    val updatedParams = HashMap<String, String>()
                    updatedParams.putAll(params)
                    retryCount?.let { count ->
                        updatedParams["retry_count"] = count.toString()
                    }
                    val url = buildEndpointUrl(fetcher.baseUrl, WalletKitEndpointType.ADD_MONEY_CART_PAYMENT_STATUS_ENDPOINT)
                    val response = fetcher.api.getPaymentStatus(url, updatedParams)
                    return response.body()
                }

                // The response's delay is in seconds and is turned into milliseconds: a delay of 3
                // gives 3000. A missing response or delay gives 0.
                override fun getPollingDelay(state: Any?): Long {
                    val response = state as ZWalletCartPaymentStatusResponse?
                    return TimeUnit.SECONDS.toMillis(response?.delay?.toLong() ?: 0L)
                }

                // Records the response's retryCount before deciding, so the next doWork and the
                // final result see it. Polling goes on only while the status is "pending" and
                // retryCount is above zero: pending with 2 polls again, while pending with 0 or
                // null stops.
                override fun shouldContinuePolling(data: Any?): Boolean {
                    val response = data as ZWalletCartPaymentStatusResponse?
                    retryCount = response?.retryCount
                    if (response?.status == "pending") {
                        return (response.retryCount ?: 0) > 0
                    }
                    return false
                }
            }
            poller.start(object : LifecycleAwarePoller.Callback {
                override fun onSuccess(data: Any?) {
                    // Resumes with the final response and the retry count recorded by the last
                    // shouldContinuePolling call.
                    continuation.resume(Pair(Resource.success(data as ZWalletCartPaymentStatusResponse?), retryCount))
                }

                override fun onFailure(e: Exception?) {
                    // Failures also resume normally, as an error Resource with the exception's
                    // message, so requestPaymentStatus does not throw here.
                    continuation.resume(Pair(Resource.error<ZWalletCartPaymentStatusResponse?>(e?.message), retryCount))
                }
            })
            // Stops the poller when the calling coroutine is cancelled, so no further status
            // requests are made after it is abandoned.
            continuation.invokeOnCancellation { poller.stop() }
        }
        val timeTaken = System.currentTimeMillis() - startTime
        val resource = resultPair.first
        val extraStatusCode = resultPair.second
        // Posted after every poll outcome, success or error, before the result is returned.
        pollingFinishedLD.value = Triple(timeTaken, extraStatusCode, resource.status.name)
        return resource
    }

    override fun attachScope(scope: CoroutineScope) {
        // The scope must be a ZWalletBaseCartVMImpl; any other scope makes this cast throw
        // ClassCastException.
        cartViewModel = scope as ZWalletBaseCartVMImpl
    }

    override fun retryPayment(paymentInstrument: PaymentInstrument, retryPaymentRequest: RetryPaymentRequest) {
        // Clears the retry flag before handing over to the base's retry handling.
        isRetryFlow = false
        super.retryPayment(paymentInstrument, retryPaymentRequest)
    }

    override fun setExtraParams(map: HashMap<String, String>) {
        extraParams = map
    }

    /**
     * The selected instrument is replaced only when paymentsFunctions judges the result valid.
     * Otherwise the earlier instrument's postParams are still sent. is_from_retry_flow is always
     * "true", and the extras that are present are forwarded under the keys the refresh expects.
     */
    override fun onRetryPaymentResult(data: Intent, source: String?) {
        val isValidResult = paymentsFunctions?.isValidPaymentResult(data)
        if (isValidResult == true) {
            selectedInstrument = paymentsFunctions?.extractPaymentInstrument(data)
        }
        val params = HashMap<String, String>()
        data.extras?.getString("additional_params")?.let { params["additional_params"] = it }
        data.extras?.getString("post_body")?.let { params["retry_payment_post_body"] = it }
        params["is_from_retry_flow"] = "true"
        selectedInstrument?.postParams?.let { params["post_params"] = it }
        postRefreshParams(params)
    }

    /**
     * Checks run in priority order. For example, an initialised, non-loading helper whose
     * instrument has status "0" shows the error button even when isRetryFlow is true. An
     * uninitialised or loading helper always shows the loader.
     */
    override fun updateCartButton() {
        val selected = selectedInstrument
        val data = if (!isInitialised) {
            getLoadingButtonData()
        } else if (isLoading) {
            getLoadingButtonData()
        } else if (selected == null) {
            getAddPaymentMethodButtonData()
        } else if (selected.status == "0") {
            getPaymentErrorButtonData()
        } else if (isRetryFlow) {
            getRetryPaymentButtonData()
        } else if (showCancelOption) {
            getCancelAndPlaceOrderButtonData()
        } else {
            getPlaceOrderButtonData()
        }
        // Stored before posting, so cartButtonData matches what observers receive.
        cartButtonData = data
        postCartButtonData(data)
    }

    override fun postCartButtonData(buttonData: GenericCartButton.GenericCartButtonData) {
        cartButtonDataLD.value = buttonData
    }

    override fun setCartAmount(amount: String) {
        cartAmount = amount
    }

    override fun handleActivityResult(data: Intent) {
        // The instrument is replaced with no validity check. If paymentsFunctions is null, the
        // safe call sets selectedInstrument to null.
        selectedInstrument = paymentsFunctions?.extractPaymentInstrument(data)
    }

    /**
     * Besides building the button, this sets nextActionType to ADD_PAYMENT. refreshId still
     * returns "payment_error" while the instrument's status is "0".
     */
    override fun getPaymentErrorButtonData(): GenericCartButton.GenericCartButtonData {
        val data = GenericCartButton.GenericCartButtonData()
        selectedInstrument?.let { data.paymentData = getCartPaymentData(it) }
        data.isPaymentSectionClickable = false
        data.shouldHidePaymentSection = true
        data.checkoutActionTextAlignment = 17
        val title = AtomicContextHolder.context.getString(R.string.payments_select_payment_method_title)
        data.checkoutData = GenericCartButton.GenericCheckoutData(null, null, title)
        nextActionType = NextActionType.ADD_PAYMENT
        return data
    }

    override fun handleNextAction(nextActionType: NextActionType) {
        this.nextActionType = nextActionType
    }

    /**
     * Does nothing when paymentsFunctions is null.
     */
    override fun cancelPayment(trackId: String) {
        paymentsFunctions?.cancelPayment(trackId)
    }
}
