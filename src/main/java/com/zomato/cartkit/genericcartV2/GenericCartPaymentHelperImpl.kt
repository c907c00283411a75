package com.zomato.cartkit.genericcartV2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.maps.CartPaymentInstrumentHolder
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.snippets.GenericCartButton
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentResponse
import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResponse
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentsFunctions
import ticketnew.android.ui.R

/**
 * The generic cart's payment helper: it keeps the instrument the cart pays with, builds the cart
 * button from it, and runs the payment SDK's bill flow (eligibility, place order through the cart
 * repository, make payment, then status polling through [PaymentStatusPoller]). Its events reach
 * the cart screen through the cart's view model.
 */
class GenericCartPaymentHelperImpl(
    val pageSource: String?,
    contextRef: WeakReference<Context>,
    genericCartRepository: GenericCartRepositoryImpl
) : BasePaymentHelperImpl(contextRef), GenericCartPaymentHelper {

    /** A cart opened with [initModel]: its service type is the page source. */
    constructor(
        initModel: GenericCartInitModel?,
        contextRef: WeakReference<Context>,
        genericCartRepository: GenericCartRepositoryImpl
    ) : this(initModel?.serviceType, contextRef, genericCartRepository)

    /** The cart's state (cart id, fetcher and its init model) the order and the status polls send. */
    val cart: GenericCartRepositoryImpl = genericCartRepository

    /** The commons kit tag the cart was opened under. */
    val tag: String
        get() = cart.tag

    private var scope: CoroutineScope? = null

    /** The order form the place-order tap built; the place-order step sends it with the payment info. */
    private var orderParams: HashMap<String, Any?>? = null

    /** The actions the last placed order gave for after the payment and for a failure. */
    private var postPaymentAction: ActionItemData? = null
    private var orderFailureAction: ActionItemData? = null

    override val cartButtonDataLD = MutableLiveData<GenericCartButton.GenericCartButtonData?>()
    override val actionLD: SingleLiveEvent<ActionItemData> = SingleLiveEvent()
    override val paymentDataLD: SingleLiveEvent<Map<String, String>> = SingleLiveEvent()
    override val processingLD = MutableLiveData<Boolean?>()
    override val paymentSdkIntentLD: SingleLiveEvent<Pair<Intent, Int?>> = SingleLiveEvent()
    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData> = SingleLiveEvent()
    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData> = SingleLiveEvent()
    override val paymentCancelledLD: SingleLiveEvent<Boolean?> = SingleLiveEvent()
    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument?> = SingleLiveEvent()
    override val paymentSdkErrorLD: SingleLiveEvent<String?> = SingleLiveEvent()
    override val openCardNoCvvFlow = MutableLiveData<NoCvvDetailsData?>()
    override val closeCardNoCvvFlow: SingleLiveEvent<Void?> = SingleLiveEvent()

    override val coroutineScope: CoroutineScope?
        get() = scope

    /** The cart's page source names the flow in the payment events. */
    override val paymentFlowType: String
        get() = pageSource.orEmpty()

    /**
     * Keeps the cart's payment data and sets up the payment SDK for its service type. The
     * instrument last chosen for the cart ([CartPaymentInstrumentHolder.paymentInstrument]) is the one it pays with until another is picked.
     */
    override fun setup(paymentSdkData: GenericPaymentSdkData?): Boolean {
        val isSetup = super.setup(paymentSdkData)
        if (paymentsFunctions == null) {
            contextReference.get()?.let { context ->
                paymentsFunctions = PaymentsFunctions(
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
        if (selectedInstrument == null) {
            selectedInstrument = CartPaymentInstrumentHolder.paymentInstrument
        }
        updateCartButton()
        return isSetup
    }

    override fun setScope(coroutineScope: CoroutineScope) {
        scope = coroutineScope
    }

    /**
     * Adds the selected instrument's post params to the order form and keeps the form for the
     * place-order step.
     */
    override fun addPaymentParams(initMap: HashMap<String, Any?>) {
        selectedInstrument?.postParams?.let { initMap["post_params"] = it }
        orderParams = initMap
    }

    /** The countdown is shown when the cart button data carries a confirmation. */
    override fun shouldShowConfirmation(): Boolean =
        paymentSdkData?.cartButtonsData?.confirmationData != null

    /** Without an instrument the options page opens first; otherwise the bill flow starts. */
    override fun proceedToPayment() {
        if (selectedInstrument == null) {
            onChangePaymentClicked()
            return
        }
        processingLD.value = true
        makePayment()
        updateCartButton()
    }

    /**
     * The confirmation countdown the place-order tap showed instead of paying right away has ended,
     * so the payment goes on.
     */
    override fun refresh() {
        proceedToPayment()
    }

    /** Opens the payment options page for this cart's amount and user. */
    override fun onChangePaymentClicked() {
        val context = contextReference.get() ?: return
        val functions = paymentsFunctions ?: return
        val sdkData = paymentSdkData
        val request = PaymentMethodRequest(
            amount = sdkData?.amount,
            phone = sdkData?.userDetails?.phoneNumber,
            email = sdkData?.userDetails?.userEmail,
            additionalParams = sdkData?.additionalParams,
            priceText = sdkData?.priceText,
            onlinePaymentsFlag = sdkData?.onlinePaymentFlag,
            businessS2SFeatures = sdkData?.businessFeatures,
            creditsUsed = sdkData?.zcredits,
            mandateRegistration = sdkData?.mandateRegistration
        )
        onPaymentSdkIntent(CHANGE_PAYMENT_REQ_CODE, functions.getPaymentMethodIntent(context, request))
    }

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

    /**
     * Places the order through the cart repository: the form the place-order tap built, then the
     * payment step's params (payment info, cart, additional params), then the cart id.
     */
    override suspend fun placeOrder(requestParams: HashMap<String, String>): PaymentResponse {
        val body = HashMap<String, Any?>()
        orderParams?.let { body.putAll(it) }
        body.putAll(requestParams)
        cart.cartId?.let { body["cart_id"] = it }
        val resource = cart.placeOrder(body)
        val response = resource.data
        postPaymentAction = response?.postPaymentClickAction
        orderFailureAction = response?.failureAction
        val status = if (resource.status == Resource.Status.SUCCESS) response?.status else null
        val message = response?.message ?: resource.message
        return object : PaymentResponse() {
            override fun getStatus(): String? = status

            override fun getMessage(): String? = message

            override fun getOrderID(): String? = response?.preOrderId

            override fun getPaymentHash(): String? = response?.paymentHash

            override fun getPaymentsConfigParams(): String? = response?.paymentConfigParams
        }
    }

    /** A placed order needs an order id to be polled; any other answer shows its message. */
    override fun getPlaceOrderErrorMessage(response: PaymentResponse): String? {
        return if (response.status == "success") {
            if (response.orderID.isNullOrBlank()) {
                response.message ?: AtomicContextHolder.context.getString(R.string.something_went_wrong_generic)
            } else {
                null
            }
        } else {
            response.message ?: AtomicContextHolder.context.getString(R.string.something_went_wrong_generic)
        }
    }

    /**
     * Polls the cart's payment status for the order until it leaves "pending" or the server allows
     * no more retries; cancelling the wait stops the poller.
     */
    override suspend fun requestPaymentStatus(orderId: String?): Resource<out PaymentSuccessData?>? {
        val requestParams = HashMap<String, String>()
        requestParams["order_id"] = orderId.toString()
        paymentSdkData?.serviceType?.let { requestParams["service_type"] = it }
        val retryCountRef = Ref.ObjectRef<Int?>()
        val pollIntervalRef = Ref.ObjectRef<Int?>()
        val poller = PaymentStatusPoller(requestParams, this, retryCountRef, pollIntervalRef)
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            poller.start(PaymentStatusPollCallback(continuation, retryCountRef))
            continuation.invokeOnCancellation(GenericCartPollErrorHandler(poller))
        }
        // The callback resumes the wait once; no poll outlives it.
        poller.stop()
        // The poll callback resumes with the resource and the last retry count.
        @Suppress("UNCHECKED_CAST")
        val resourceAndRetryCount = result as Pair<Resource<PaymentStatusResponse>, Int?>
        return resourceAndRetryCount.first
    }

    override fun onPaymentSdkIntent(requestCode: Int, intent: Intent) {
        paymentSdkIntentLD.value = Pair(intent, requestCode)
    }

    override fun onPaymentError(paymentResponse: PaymentResponse?, message: String) {
        processingLD.value = false
        updateCartButton()
        paymentSdkErrorLD.value = message
    }

    override fun onPaymentCancelled() {
        processingLD.value = false
        updateCartButton()
        paymentCancelledLD.value = true
    }

    /** The failure goes to the screen, and the action the failure or the order gave runs. */
    override fun onPaymentFailure(failureData: PaymentFailureData) {
        processingLD.value = false
        updateCartButton()
        paymentFailureLD.value = failureData
        (failureData.retryActionData ?: orderFailureAction)?.let { actionLD.value = it }
    }

    /** The order's post-payment action runs once the payment went through. */
    override fun onPaymentSuccess(paymentSuccessData: PaymentSuccessData?) {
        processingLD.value = false
        paymentSuccessData?.let { paymentSuccessfulLD.value = it }
        postPaymentAction?.let { actionLD.value = it }
    }

    /**
     * The retry page's result replaces the instrument when it carries one; its payloads go to the
     * screen marked as coming from the retry flow.
     */
    override fun onRetryPaymentResult(data: Intent, source: String?) {
        super.onRetryPaymentResult(data, source)
        val params = HashMap<String, String>()
        data.extras?.getString("additional_params")?.let { params["additional_params"] = it }
        data.extras?.getString("post_body")?.let { params["retry_payment_post_body"] = it }
        params["is_from_retry_flow"] = "true"
        selectedInstrument?.postParams?.let { params["post_params"] = it }
        paymentDataLD.value = params
    }

    /** The options page's result selects its instrument; other results belong to the bill flow. */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CHANGE_PAYMENT_REQ_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null && paymentsFunctions?.isValidPaymentResult(data) == true) {
                selectPaymentInstrument(paymentsFunctions?.extractPaymentInstrument(data))
            }
            return
        }
        super.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * The chosen instrument becomes the cart's ([CartPaymentInstrumentHolder.paymentInstrument], which the cart request sends), and the
     * change is published so the cart reloads with it.
     */
    override fun selectPaymentInstrument(paymentInstrument: PaymentInstrument?) {
        paymentInstrument ?: return
        selectedInstrument = paymentInstrument
        CartPaymentInstrumentHolder.paymentInstrument = paymentInstrument
        nextActionType = NextActionType.PLACE_ORDER
        updateCartButton()
        paymentMethodChangeLD.value = paymentInstrument
    }

    /**
     * The button shows the selected instrument on its payment side and the server's checkout texts;
     * without an instrument it asks for a payment method.
     */
    override fun updateCartButton() {
        val networkData = paymentSdkData?.cartButtonsData
        val rightButton = networkData?.cartButtonRightButtonData
        val data = GenericCartButton.GenericCartButtonData()
        val instrument = selectedInstrument
        if (instrument != null) {
            data.paymentData = GenericCartButton.GenericPaymentData(
                imageUrl = instrument.imageURL,
                title = instrument.displayText,
                subtitle1 = instrument.subtitle,
                rightSubtitle2 = instrument.rightSubtitle,
                rightSubtitle2Color = instrument.rightSubtitleColor
            )
            data.checkoutData = GenericCartButton.GenericCheckoutData(
                rightButton?.rightContainerLeftTitle?.text,
                rightButton?.rightContainerLeftSubtitle?.text,
                rightButton?.rightContainerRightTitle?.text ?: instrument.cartCheckoutText
            )
            nextActionType = NextActionType.PLACE_ORDER
        } else {
            data.checkoutData = GenericCartButton.GenericCheckoutData(
                rightButton?.rightContainerLeftTitle?.text,
                rightButton?.rightContainerLeftSubtitle?.text,
                AtomicContextHolder.context.getString(R.string.payments_select_payment_method_title)
            )
            nextActionType = NextActionType.ADD_PAYMENT
        }
        data.shouldHidePaymentSection = networkData?.shouldHideLeftView == true
        data.checkoutButtonEnabled = rightButton?.isDisabled != true
        data.shouldShowCheckoutLoader = isPaymentInProgress
        cartButtonDataLD.value = data
    }

    companion object {
        /** The payment options page opened from the cart button's payment side. */
        const val CHANGE_PAYMENT_REQ_CODE = 905
    }
}
