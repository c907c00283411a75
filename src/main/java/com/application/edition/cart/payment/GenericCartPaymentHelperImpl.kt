/*
 * Adapts the shared payment base helper to a generic cart. It builds the payment SDK requests from
 * the cart's payment data and the cached city, and it places the order through the cart view
 * model. Then it polls the order status until the server returns a success or failure action.
 * Results reach the UI only through the LiveData and event fields, always set with postValue so
 * that background coroutines can write them. startPolling must hand over a CoroutineScope before
 * applyPromo or requestPaymentStatus can launch anything. placeOrder stores the success action,
 * failure action and polling settings that onPaymentFailure and requestPaymentStatus read later.
 */
package com.application.edition.cart.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.edition.cart.base.GenericCartViewmodel
import com.application.edition.cart.data.GenericCartPlaceOrderResponse
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.quavaren.location.LocationHelper
import com.quavaren.snippetregistrykt.protos.CartPollingResponse
import com.quavaren.snippetregistrykt.protos.PollingData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.snippets.GenericCartButton.GenericCartButtonData
import com.zomato.walletkit.WalletKit
import java.lang.ref.WeakReference
import java.util.HashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.paymentszomato.utils.PaymentsFunctions
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.basePaymentHelper.PaymentResponse
import payments.zomato.paymentkit.makePayment.PromoPaymentCallback
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.PromoPaymentInformation
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest

/**
 * The context is held weakly, and each use calls context.get() and skips its work when the context
 * is gone. For example, setup then leaves paymentsFunctions null and applyPromo returns without
 * paying. With no cartViewmodel, placeOrder returns a response whose ids are all null.
 */
class GenericCartPaymentHelperImpl(
    val context: WeakReference<Context>,
    val cartViewmodel: GenericCartViewmodel? = null
) : BasePaymentHelperImpl(context),
    CartPaymentView {

    companion object {
        const val zeroValue = 0
    }

    /**
     * Kept private and written only through postCartButtonData; readers get it through
     * getCartButtonDataLD.
     */
    private val cartButtonData = MutableLiveData<GenericCartButtonData>()
    private val refreshParams = SingleLiveEvent<Map<String, String>>()
    private val loading = MutableLiveData<Boolean>()
    /**
     * One channel carries the action to run next: the stored success action, the stored failure
     * action, or whichever action a polling response brings. It can be posted null when placeOrder
     * gave no failure action.
     */
    private val actionLiveData = MutableLiveData<ActionItemData?>()
    val paymentCompletedLiveData = MutableLiveData<Boolean>()
    val promoLiveData = MutableLiveData<PromoData>()
    val paymentSdkIntentEvent = SingleLiveEvent<Pair<Intent, Int>>()
    val paymentFailureEvent = SingleLiveEvent<PaymentFailureData>()
    val paymentSuccessEvent = SingleLiveEvent<PaymentSuccessData>()
    val paymentCancelledEvent = SingleLiveEvent<Boolean>()
    val paymentMethodChangeEvent = SingleLiveEvent<PaymentInstrument>()
    val closeCardNoCvvEvent = SingleLiveEvent<Void?>()
    val noCvvDetailsLiveData = MutableLiveData<NoCvvDetailsData?>()
    override val openCardNoCvvFlow: LiveData<NoCvvDetailsData?> get() = noCvvDetailsLiveData
    override val paymentSdkIntentLD: LiveData<Pair<Intent, Int>> get() = paymentSdkIntentEvent
    /**
     * Every coroutine this class launches carries this handler, so a throw inside those jobs ends
     * the job instead of reaching the thread's uncaught-exception handler.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)

    /**
     * Mirrors the postParams of the most recently selected instrument. It starts as an empty
     * string and reset puts it back to one.
     */
    private var postParams: String? = ""
    /**
     * Stays null until startPolling runs; while it is null, scope?.launch does nothing and no
     * promo payment or polling starts.
     */
    private var scope: CoroutineScope? = null
    private var successAction: ActionItemData? = null
    private var failureAction: ActionItemData? = null
    private var pollingData: PollingData? = null
    private var sdkHelper: WalletKit? = null
    /**
     * Holds the single promo payment in flight, so that a new applyPromo call or reset can cancel
     * it.
     */
    private var autoPaymentJob: Job? = null

    override val locationId: String? get() = LocationHelper.getCityId()

    override fun getCityName(): String? = LocationHelper.getCachedLocation().city_name

    override fun buildDefaultPaymentMethodRequest(): DefaultPaymentMethodRequest {
        return DefaultPaymentMethodRequest(
            amount = paymentSdkData?.amount,
            onlinePaymentFlag = paymentSdkData?.onlinePaymentFlag,
            paymentMethodId = selectedInstrument?.paymentMethodId,
            paymentMethodType = selectedInstrument?.paymentMethodType,
            criteria = paymentSdkData?.criteria,
            phoneNumber = paymentSdkData?.userDetails?.phoneNumber,
            paymentMethodSubType = selectedInstrument?.paymentMethodSubtype,
            zcredits = paymentSdkData?.zcredits,
            locationId = LocationHelper.getCityId(),
            additionalParams = paymentSdkData?.additionalParams
        )
    }

    override val paymentFlowType: String get() = "generic_cart"

    override fun buildPreOrderPaymentRequest(): PreOrderPaymentRequest {
        return PreOrderPaymentRequest(
            amount = paymentSdkData?.amount ?: "",
            phoneNumber = paymentSdkData?.userDetails?.phoneNumber,
            cityName = LocationHelper.getCachedLocation().city_name,
            promoCode = paymentSdkData?.promoCode,
            userEmail = paymentSdkData?.userDetails?.userEmail,
            destinationId = LocationHelper.getCityId(),
            zcredits = paymentSdkData?.zcredits,
            gatewayInfo = paymentSdkData?.gatewayInfo,
            mandateRegistration = paymentSdkData?.mandateRegistration,
            mandateConfig = paymentSdkData?.mandateConfig
        )
    }

    override val coroutineScope: CoroutineScope? get() {
        return scope
    }

    override fun getServiceType(): String {
        return paymentSdkData?.serviceType ?: "generic_cart"
    }

    override fun hideLoader() {
        // Creates the WalletKit only on the first call that finds a live context, then keeps it;
        // until then getPaymentSdkConfig returns null.
        sdkHelper = if (sdkHelper == null) context.get()?.let { WalletKit(it, getServiceType()) } else sdkHelper
    }

    override fun getOrderStatusLD(): MutableLiveData<Boolean> {
        return paymentCompletedLiveData
    }

    override fun onPaymentFailure(failureData: PaymentFailureData) {
        // failureAction comes from the last placeOrder response, so this posts null if no order
        // has been placed.
        loading.postValue(false)
        paymentFailureEvent.postValue(failureData)
        actionLiveData.postValue(failureAction)
    }

    override fun onPaymentSuccess(data: PaymentSuccessData?) {
        loading.postValue(false)
        paymentSuccessEvent.postValue(data)
    }

    override fun applyPromo(data: PromoData?, autoPayPost: String?) {
        // Only one promo payment may run at a time, so the previous job is cancelled before a new
        // one is launched.
        if (autoPaymentJob?.isActive == true) {
            autoPaymentJob?.cancel()
        }
        // Runs on the IO dispatcher because the payment kit call happens inside this block. The
        // job reference is null when no scope has been set.
        autoPaymentJob = scope?.launch(Dispatchers.IO + exceptionHandler) {
            val m =
                PaymentMethodRequest(
                    amount = paymentSdkData?.amount,
                    cityId = LocationHelper.getCityId(),
                    userEmail = paymentSdkData?.userDetails?.userEmail,
                    additionalParams = paymentSdkData?.additionalParams,
                    phone = paymentSdkData?.userDetails?.phoneNumber,
                    onlinePaymentFlag = paymentSdkData?.onlinePaymentFlag
                )
            val promoPaymentMethodRequest =
                PromoBasedPaymentMethodRequest(
                    autoPayPost ?: "",
                    m
                )
            // If the context has been collected, the launch returns here and the callback below is
            // never registered.
            paymentsFunctions?.makePromoPayment(
                context.get() ?: return@launch,
                promoPaymentMethodRequest,
                object : PromoPaymentCallback {
                    override fun onStart() {}

                    override fun onSuccess() {
                        promoLiveData.postValue(data)
                        paymentCompletedLiveData.postValue(true)
                    }

                    override fun onInformation(status: PromoPaymentInformation) {
                        when (status) {
                            is PromoPaymentInformation.IntentRequired -> onPaymentSdkIntent(980, status.intent)
                            is PromoPaymentInformation.InstrumentSelected -> {
                                // With no promo data, an InstrumentSelected status neither selects
                                // the instrument nor marks the payment complete.
                                if (data != null) {
                                    promoLiveData.postValue(data)
                                    selectPaymentInstrument(status.paymentInstrument)
                                    paymentCompletedLiveData.postValue(true)
                                }
                            }
                            else -> return
                        }
                    }
                },
                selectedInstrument
            )
        }
    }

    /**
     * Keeps the cart's payment data, sets up the payment SDK for its service type and builds the
     * cart button from it, as the cart kit's helper does.
     */
    override fun setup(paymentSdkData: GenericPaymentSdkData?): Boolean {
        // The base setup runs first. paymentsFunctions is then created only if absent, so later
        // setup calls keep the first instance and its country id. A null countryID is passed as
        // null.
        val isSetup = super.setup(paymentSdkData)
        if (paymentsFunctions == null) context.get()?.let {
            paymentsFunctions = PaymentsFunctions(it, getServiceType(), paymentSdkData?.countryID?.toString(), null, null, null, null)
        }
        // The cart button is rebuilt on every setup, even when paymentsFunctions already existed.
        updateCartButton()
        return isSetup
    }

    override fun startPolling(scope: CoroutineScope) {
        // Only stores the scope; polling itself starts later in requestPaymentStatus, which
        // launches on this scope.
        this.scope = scope
    }

    /**
     * The loader turns on here, and onPaymentFailure, onPaymentSuccess and onPaymentCancelled are
     * the only places in this class that turn it off.
     */
    override suspend fun placeOrder(info: HashMap<String, String>): PaymentResponse {
        loading.postValue(true)
        HashMap<String, String>().putAll(info)
        // When cartViewmodel is null, response is null; the three cached fields become null, and
        // the returned ids are null as well.
        return cartViewmodel?.placeOrder().let { response ->
            successAction =
                response?.success_action?.let { ActionItemMapper.toActionItemData(it) }
            failureAction =
                response?.failure_action?.let { ActionItemMapper.toActionItemData(it) }
            pollingData = response?.polling_data

            // status is always "success" here; the ids and payment config come from the order and
            // payments data of the view model's response.
            GenericCartPlaceOrderResponse(
                status = "success",
                preOrderId = response?.order_data?.order_id,
                paymentHash = response?.payments_data?.payment_hash,
                paymentConfigParams = response?.payments_data?.payments_config_params
            )
        }
    }

    public override fun postRefreshParams(params: Map<String, String>) {
        refreshParams.postValue(params)
    }


    override suspend fun requestPaymentStatus(
        orderId: String?
    ): Resource<PaymentSuccessData>? {
        // The stored success action is posted before polling begins, and a polling result can post
        // another action afterwards.
        successAction?.let { actionLiveData.postValue(it) }

        // Without polling data from placeOrder, no polling runs and the method just returns null.
        pollingData?.let { pollingData ->
            val pollCount = pollingData.retry_count
            // Counts the failed attempts. Because it is read after the loop, it decides whether
            // the failure action is posted.
            var currentCount = 0
            scope?.launch(exceptionHandler) {
                var data: CartPollingResponse? = null
                // Each pass waits for one poller run to finish. A null result counts as a failed
                // attempt and the loop repeats. For example, with retry_count 3 and every run
                // failing, the count goes 1, 2, 3, then 3 < 3 stops the loop. With retry_count 0
                // the loop never runs.
                while (
                    currentCount < pollCount
                    && suspendCancellableCoroutine<CartPollingResponse?> { cont ->
                        var trackingId: String? = null
                        val poller = object : LifecycleAwarePoller() {
                            // Uses the interval from the latest response, or 0 when the response
                            // or its interval is missing.
                            override fun getPollingDelay(t: Any?): Long =
                                (t as CartPollingResponse?)?.interval?.toLong() ?: 0L

                            // Polling goes on while neither success_action nor failure_action is
                            // present; the response carrying one is what the poller's callback
                            // sees as the end state.
                            override fun shouldContinuePolling(t: Any?): Boolean {
                                val pollingResponse = t as CartPollingResponse?
                                return pollingResponse?.success_action == null && pollingResponse?.failure_action == null
                            }

                            // Each fetch passes on the postback_params of the previous response,
                            // starting from null on the first call.
                            override suspend fun doWork(): Any? {
                                val response = cartViewmodel?.fetchOrderStatus(orderId, trackingId)
                                trackingId = response?.postback_params
                                return response
                            }
                        }
                        poller.start(
                            callback = object : LifecycleAwarePoller.Callback {
                                override fun onSuccess(data: Any?) {
                                    // A null result does not resume the continuation, so that
                                    // attempt keeps waiting for a later callback.
                                    val data = data as CartPollingResponse?
                                    if (data != null) {
                                        cont.resume(data)
                                        cont.cancel()
                                    }
                                }

                                override fun onFailure(exception: Exception?) {
                                    cont.resume(null)
                                    cont.cancel()
                                }
                            }
                        )
                        // If the surrounding job is cancelled while waiting, the poller is stopped
                        // so that it makes no further fetches.
                        cont.invokeOnCancellation {
                            poller.stop()
                        }
                    }.also { data = it } == null
                ) {
                    currentCount++
                    delay(this@GenericCartPaymentHelperImpl.pollingData?.interval ?: 3000L)
                }
                val returnData = data
                // A non-null result ended the loop; whichever action it carries is posted, and if
                // it carries both, the failure action is posted last.
                if (returnData != null) {
                    returnData.success_action?.let { actionLiveData.postValue(ActionItemMapper.toActionItemData(it)) }
                    returnData.failure_action?.let { actionLiveData.postValue(ActionItemMapper.toActionItemData(it)) }
                }
                // This fires only when every attempt failed, with the count reaching retry_count;
                // it posts the failure action stored by placeOrder.
                if (currentCount >= pollCount) actionLiveData.postValue(failureAction)
            }
        }
        // The outcome is never returned from here; it arrives later through actionLiveData.
        return null
    }

    override fun getActionLD(): MutableLiveData<ActionItemData?> {
        return actionLiveData
    }

    override fun getAnalyticsLD(): SingleLiveEvent<Map<String, String>> {
        return refreshParams
    }

    override fun getPaymentSdkConfig(): WalletKit? {
        return sdkHelper
    }

    override fun getSelectedInstrument(): PaymentInstrument? {
        return selectedInstrument
    }

    override fun onPaymentSdkIntent(requestCode: Int, intent: Intent) {
        paymentSdkIntentEvent.postValue(Pair(intent, requestCode))
    }

    override fun getCartUpdateLD(): MutableLiveData<PromoData> {
        return promoLiveData
    }

    override fun postCartButtonData(buttonData: GenericCartButtonData) {
        cartButtonData.postValue(buttonData)
    }

    override fun getCartButtonDataLD(): LiveData<GenericCartButtonData> {
        return cartButtonData
    }

    override fun getPaymentSdkIntentLD(): SingleLiveEvent<Pair<Intent, Int>> {
        return paymentSdkIntentEvent
    }

    override fun getPostParams(): String? {
        return postParams
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes 980, 817 and 904 are handled here; any other code goes to the base helper.
        when (requestCode) {
            980 -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.extras != null) {
                        selectedInstrument = paymentsFunctions?.extractPaymentInstrument(data)
                        postParams = selectedInstrument?.postParams
                        paymentCompletedLiveData.postValue(true)
                    } else {
                        // A successful result without extras leaves the instrument unchanged and
                        // only logs a warning.
                        AtomicContextHolder.logWarning("Intent extras is null with promo code  and payment sdk data is ")
                    }
                }
            }
            817 -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                    // If the extra is missing or not a PaymentInstrument, the selection becomes
                    // null. The empty params posted next make observers of getAnalyticsLD refresh.
                    selectedInstrument = data.getSerializableExtra("current_payment_method") as? PaymentInstrument
                    postRefreshParams(HashMap<String, String>())
                }
            }
            904 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        selectedInstrument = paymentsFunctions?.extractPaymentInstrument(data)

                        // The page is marked closed before the instrument is reapplied and the
                        // retry result is handled with the trigger action string from the extras.
                        isPaymentPageOpen = false
                        onPaymentPageClosed()
                        selectPaymentInstrument(selectedInstrument)
                        onRetryPaymentResult(data, data.extras?.getString("payment_page_result_trigger_action_data")
                        )
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) super.handleActivityResult(requestCode, resultCode, data)
            }
            else -> super.handleActivityResult(requestCode, resultCode, data)
        }
    }

    override fun handleNextAction() {
        // For the two place-order next actions, the cart's right-button click action runs if the
        // cart has one; otherwise, and for every other action type, the base behaviour applies.
        if (nextActionType == NextActionType.SHOW_CANCEL_AND_PLACE_ORDER || nextActionType == NextActionType.PLACE_ORDER) {
            cartViewmodel?.cartResponse?.cart_button_data?.rightButton?.click_action?.let {
                cartViewmodel?.triggerSuccessAction(ActionItemMapper.toActionItemData(it))
            } ?: super.handleNextAction()
        } else super.handleNextAction()
    }

    override fun getCartRequestBody(): String? {
        // Returns null until an instrument is selected; otherwise the payment info combines that
        // instrument, a fresh pre-order request and the current paymentExtras.
        return selectedInstrument?.let {
            paymentsFunctions?.getPaymentInfo(
                it,
                buildPreOrderPaymentRequest(),
                paymentExtras
            )
        }
    }


    override fun showErrorMessage(message: String?) {
        postParams = message
    }

    override fun onPaymentCancelled() {
        loading.postValue(false)
        paymentCancelledEvent.postValue(null)
    }

    override fun selectPaymentInstrument(instrument: PaymentInstrument?) {
        // Stores the instrument together with its postParams, so getPostParams and
        // getCartRequestBody follow the new choice.
        paymentMethodChangeEvent.postValue(null)
        selectedInstrument = instrument
        postParams = instrument?.postParams
    }

    override fun showCardNoCvv(data: NoCvvDetailsData?) {
        noCvvDetailsLiveData.postValue(data)
    }

    override fun reset() {
        // Cancels any promo payment in flight and clears the selection, but keeps the cached
        // place-order actions and polling data.
        autoPaymentJob?.cancel()
        autoPaymentJob = null
        selectedInstrument = null
        postParams = ""
    }

    override fun selectInstrument(paymentMethod: PaymentInstrument) {
        // Unlike selectPaymentInstrument, this changes only the instrument and leaves postParams
        // and the change event untouched.
        selectedInstrument = paymentMethod
    }

    override fun dismissCardNoCvv() {
        closeCardNoCvvEvent.postValue(null)
    }

    override val closeCardNoCvvFlow: SingleLiveEvent<Void?> get() {
        return closeCardNoCvvEvent
    }

    override val paymentCancelledLD: SingleLiveEvent<Boolean> get() {
        return paymentCancelledEvent
    }

    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData> get() {
        return paymentFailureEvent
    }

    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument> get() {
        return paymentMethodChangeEvent
    }

    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData> get() {
        return paymentSuccessEvent
    }
}

/**
 * The element is registered under CoroutineExceptionHandler's key, so coroutines launched with it
 * in their context use it as their exception handler.
 */
private class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Failures of the launched payment jobs are ignored.
    }
}
