package payments.zomato.paymentkit.basePaymentHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.snippets.GenericCartButton
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.basePaymentHelper.newBaseCart.GenericCartViewImpl
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.RetryPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentsFunctions
import payments.zomato.paymentkit.tracking.trackError
import ticketnew.android.ui.R

/**
 * The bill payment flow a host cart runs through the payment SDK: check that the selected
 * instrument may pay, place the order, make the payment and poll for its status (see
 * runPayBillStep). Subclasses place the order and poll on their own servers and publish the
 * results to their screens.
 */
abstract class BasePaymentHelperImpl(val contextReference: WeakReference<Context>) {

    enum class PayBillStep {
        ELIGIBLE_FOR_PAYMENT,
        MAKE_ORDER,
        MAKE_PAYMENT,
        POLL_FOR_STATUS
    }

    /** What the host cart hands the payment SDK for this bill. */
    var paymentSdkData: GenericPaymentSdkData? = null

    /**
     * Keeps the host's data for the bill; the helpers' PaymentSdkHelper.setup. Without data the
     * setup fails.
     */
    open fun setup(paymentSdkData: GenericPaymentSdkData?): Boolean {
        this.paymentSdkData = paymentSdkData
        isInitialised = paymentSdkData != null
        isLoading = false
        return paymentSdkData != null
    }

    /** The same data under the name the wallet cart reads it by. */
    val paymentData: GenericPaymentSdkData?
        get() = paymentSdkData

    @get:JvmName("getSelectedInstrumentValue") var selectedInstrument: PaymentInstrument? = null

    /** The payment SDK the steps call; while it is unset, the SDK steps do nothing. */
    var paymentsFunctions: PaymentsFunctions? = null

    /** Extra params sent with the payment info and the make-payment call. */
    var paymentExtras: HashMap<String, String>? = null

    /** The response of the last placed order; the make-payment and poll steps read it. */
    var lastPlaceOrderResponse: PaymentResponse? = null

    var isPaymentInProgress: Boolean = false

    var nextActionType: NextActionType = NextActionType.NONE

    var isRetryFlow: Boolean = false

    /** Set once the host's payment data is set up (see setup); until then the cart button loads. */
    var isInitialised: Boolean = false

    /** Set while the host fetches the cart again (see onRefreshCart); the cart button loads meanwhile. */
    var isLoading: Boolean = false

    /** Whether placing the order offers a cancel option first (the default payment information's flag). */
    var showCancelOption: Boolean = true

    /** The scope the steps run in; without one, payBill runs nothing. */
    open val coroutineScope: CoroutineScope?
        get() = null

    /** The flow name the tracking events carry. */
    abstract val paymentFlowType: String

    /** The city the host sends with the payment requests; none unless the host knows it. */
    open val locationId: String?
        get() = null

    /** The city's name for the payment requests; none unless the host knows it. */
    open fun getCityName(): String? = null

    /** The service type the host's payment data names. */
    open fun getServiceType(): String = paymentSdkData?.serviceType.orEmpty()

    /** The service type sent with the status polls. */
    open val pollingServiceType: String
        get() = getServiceType()

    /** The placeholder id sent with the pre-order request; none unless the host has one. */
    open val placeHolderId: String?
        get() = null

    /** Names what the cart refreshes for: the next action, unless the host names it otherwise. */
    open val refreshId: String
        get() = nextActionType.name

    /** The params the cart is refreshed with after the payment method changes. */
    open val refreshParamsLD: SingleLiveEvent<Map<String, String>> = SingleLiveEvent()

    /** Error messages of the payment flow (see onPaymentError). */
    open val paymentErrorMessageLD: SingleLiveEvent<String?> = SingleLiveEvent()

    /** Errors the payment SDK reports to the host. */
    open val paymentSdkErrorLD: SingleLiveEvent<String?> = SingleLiveEvent()

    /** Reports the end of status polling: time taken in ms, the last retry count and the status. */
    open val pollingFinishedLD: SingleLiveEvent<Triple<Long, Int?, String>> = SingleLiveEvent()

    /** Payment data the host hands on, delivered once. */
    open val paymentDataEvent: SingleLiveEvent<Map<String, String>> = SingleLiveEvent()

    /** Messages for the host to show, delivered once (see showToast). */
    open val messageEvent: SingleLiveEvent<String> = SingleLiveEvent()

    open fun showToast(message: String) {
        messageEvent.postValue(message)
    }

    /** Actions the payment flow asks the host to run. */
    private val actionItemLD = MutableLiveData<ActionItemData?>()

    /** The host sets it while the payment page it opened is showing. */
    var isPaymentPageOpen: Boolean = false

    fun getPaymentErrorLD(): MutableLiveData<*> = paymentErrorMessageLD

    open fun getActionLD(): MutableLiveData<ActionItemData?> = actionItemLD

    /** The request for the default payment method, from the host's data and the selected instrument. */
    open fun buildDefaultPaymentMethodRequest(): DefaultPaymentMethodRequest {
        return DefaultPaymentMethodRequest(
            amount = paymentSdkData?.amount,
            onlinePaymentFlag = paymentSdkData?.onlinePaymentFlag,
            paymentMethodId = selectedInstrument?.paymentMethodId,
            paymentMethodType = selectedInstrument?.paymentMethodType,
            criteria = paymentSdkData?.criteria,
            phoneNumber = paymentSdkData?.userDetails?.phoneNumber,
            zcredits = paymentSdkData?.zcredits,
            locationId = locationId,
            additionalParams = paymentSdkData?.additionalParams
        )
    }

    protected open fun postRefreshParams(params: Map<String, String>) {
        refreshParamsLD.postValue(params)
    }

    open fun showCardNoCvv(noCvvDetailsData: NoCvvDetailsData?) {
        // The host's helper opens the no-CVV card flow on its own LiveData.
    }

    open fun dismissCardNoCvv() {
        // The host's helper closes the no-CVV card flow on its own LiveData.
    }

    open fun clearPaymentMethodChange(selectedPaymentInstrument: PaymentInstrument?) {
        // The host's helper clears the method change on its own LiveData.
    }

    open fun postCartButtonData(buttonData: GenericCartButton.GenericCartButtonData) {
        // The host's helper publishes the cart button on its own LiveData.
    }

    open fun onPaymentPageClosed() {
        // The host's helper acts on the payment page closing.
    }

    /**
     * Builds the cart button for the current state and publishes it (see postCartButtonData). The
     * order of the checks sets the priority: loading, no instrument, an instrument that cannot pay,
     * a retry, then placing the order with or without the cancel option.
     */
    open fun updateCartButton() {
        val instrument = selectedInstrument
        val data = when {
            !isInitialised || isLoading -> getLoadingButtonData()
            instrument == null -> getAddPaymentMethodButtonData()
            instrument.status == "0" -> getPaymentErrorButtonData()
            isRetryFlow -> getRetryPaymentButtonData()
            showCancelOption -> getCancelAndPlaceOrderButtonData()
            else -> getPlaceOrderButtonData()
        }
        postCartButtonData(data)
    }

    /** Both sections of the button show their loaders. */
    open fun getLoadingButtonData(): GenericCartButton.GenericCartButtonData {
        return GenericCartButton.GenericCartButtonData().apply {
            shouldShowPaymentLoader = true
            shouldShowCheckoutLoader = true
        }
    }

    /** Without an instrument the button only asks for a payment method. */
    open fun getAddPaymentMethodButtonData(): GenericCartButton.GenericCartButtonData {
        val data = GenericCartButton.GenericCartButtonData().apply {
            shouldHidePaymentSection = true
            checkoutData = GenericCartButton.GenericCheckoutData(null, null, ResourceUtils.getString(R.string.payment_add_payment))
            checkoutActionTextAlignment = Gravity.CENTER
        }
        nextActionType = NextActionType.ADD_PAYMENT
        return data
    }

    /** An instrument that cannot pay (status "0") is shown, and the button asks to change the method. */
    open fun getPaymentErrorButtonData(): GenericCartButton.GenericCartButtonData {
        val data = GenericCartButton.GenericCartButtonData()
        val instrument = selectedInstrument
        if (instrument != null) {
            data.paymentData = getCartPaymentData(instrument)
            data.cartButtonMessage = getInstrumentMessage(instrument)
            data.paymentSectionClickable = true
        } else {
            data.shouldHidePaymentSection = true
        }
        data.checkoutActionTextAlignment = Gravity.CENTER
        data.checkoutData = GenericCartButton.GenericCheckoutData(null, null, ResourceUtils.getString(R.string.change_payment_method))
        nextActionType = NextActionType.ADD_PAYMENT
        return data
    }

    /** A failed payment is paid again with the same instrument, so the button places the order again. */
    open fun getRetryPaymentButtonData(): GenericCartButton.GenericCartButtonData {
        val data = getOrderButtonData()
        nextActionType = NextActionType.PLACE_ORDER
        return data
    }

    open fun getCancelAndPlaceOrderButtonData(): GenericCartButton.GenericCartButtonData {
        val data = getOrderButtonData()
        nextActionType = NextActionType.SHOW_CANCEL_AND_PLACE_ORDER
        return data
    }

    open fun getPlaceOrderButtonData(): GenericCartButton.GenericCartButtonData {
        val data = getOrderButtonData()
        nextActionType = NextActionType.PLACE_ORDER
        return data
    }

    /** The selected instrument on the payment side, the server's checkout texts on the other. */
    private fun getOrderButtonData(): GenericCartButton.GenericCartButtonData {
        val networkData = paymentSdkData?.cartButtonsData
        val rightButton = networkData?.cartButtonRightButtonData
        val data = GenericCartButton.GenericCartButtonData()
        selectedInstrument?.let {
            data.paymentData = getCartPaymentData(it)
            data.cartButtonMessage = getInstrumentMessage(it)
            data.paymentSectionClickable = true
        }
        data.shouldHidePaymentSection = networkData?.shouldHideLeftView == true
        data.checkoutData = GenericCartButton.GenericCheckoutData(
            rightButton?.rightContainerLeftTitle?.text,
            rightButton?.rightContainerLeftSubtitle?.text,
            selectedInstrument?.cartCheckoutText ?: rightButton?.rightContainerRightTitle?.text
        )
        data.checkoutButtonEnabled = rightButton?.isDisabled != true
        return data
    }

    /** The instrument's description title, shown as the button's message when it has one. */
    private fun getInstrumentMessage(instrument: PaymentInstrument): ZTextData? {
        val titleText = instrument.descriptionConfig?.titleData?.text
        return titleText?.takeIf { it.isNotEmpty() }?.let { text ->
            ZTextData.Companion.create(12, TextData(text), color = R.color.sushi_white)
        }
    }

    /** What the button's payment side shows for [paymentInstrument]. */
    open fun getCartPaymentData(paymentInstrument: PaymentInstrument): GenericCartButton.GenericPaymentData =
        GenericCartViewImpl().getPaymentData(contextReference.get(), paymentInstrument)

    /** The chosen instrument becomes the one the cart pays with, and the button shows it. */
    open fun selectPaymentInstrument(paymentInstrument: PaymentInstrument?) {
        selectedInstrument = paymentInstrument
        updateCartButton()
    }

    /** The host fetches the cart again: the button loads until the refreshed data is set up. */
    open fun onRefreshCart() {
        isLoading = true
        updateCartButton()
    }

    /** Pays again with the selected instrument after a failed payment. */
    open fun retryPayment() {
        isRetryFlow = true
        makePayment()
    }

    /** Opens the payment options page for this cart's amount and user. */
    open fun onChangePaymentClicked() {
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

    /** The confirmation countdown is shown when the cart button data carries a confirmation. */
    open fun isConfirmationRequired(): Boolean =
        paymentSdkData?.cartButtonsData?.confirmationData != null

    /** With an instrument selected the payment runs at once, so the cart shows it as in progress. */
    open fun shouldShowPaymentInProgress(): Boolean = selectedInstrument != null

    abstract fun buildPreOrderPaymentRequest(): PreOrderPaymentRequest

    abstract suspend fun placeOrder(requestParams: HashMap<String, String>): PaymentResponse

    /**
     * The error to show for a placed order, or null when the payment may go on: status polling
     * needs the order id of a successful order.
     */
    open fun getPlaceOrderErrorMessage(response: PaymentResponse): String? {
        return if (response.status == "success" && !response.orderID.isNullOrBlank()) {
            null
        } else {
            response.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
        }
    }

    abstract suspend fun requestPaymentStatus(orderId: String?): Resource<out PaymentSuccessData?>?

    abstract fun onPaymentSdkIntent(requestCode: Int, intent: Intent)

    open fun onPaymentError(paymentResponse: PaymentResponse?, message: String) {
        paymentErrorMessageLD.postValue(message)
    }

    abstract fun onPaymentCancelled()

    abstract fun onPaymentFailure(failureData: PaymentFailureData)

    abstract fun onPaymentSuccess(paymentSuccessData: PaymentSuccessData?)

    fun getTrackingSource(): String = paymentFlowType

    fun getPreOrderPaymentRequest(): PreOrderPaymentRequest = buildPreOrderPaymentRequest()

    fun getOrderId(): String? = lastPlaceOrderResponse?.orderID

    fun getOrderResponseData(): PaymentResponse? = lastPlaceOrderResponse

    fun setPaymentParams(paramsMap: HashMap<String, String>) {
        paymentExtras = paramsMap
    }

    /** Starts the bill flow with the selected instrument. */
    fun makePayment() {
        isPaymentInProgress = true
        payBill(PayBillStep.ELIGIBLE_FOR_PAYMENT)
    }

    /**
     * The cart's pay button: the place-order actions start the bill flow, adding a payment method
     * opens the helper's payment-method page (onChangePaymentClicked). The other actions open a
     * page the host's helper owns, so the base has nothing to run.
     */
    open fun handleNextAction() {
        when (nextActionType) {
            NextActionType.PLACE_ORDER, NextActionType.SHOW_CANCEL_AND_PLACE_ORDER -> makePayment()
            NextActionType.ADD_PAYMENT -> onChangePaymentClicked()
            else -> Unit
        }
    }

    /** Runs one step of the bill flow in its own coroutine; failures go to showError. */
    fun payBill(payBillStep: PayBillStep) {
        coroutineScope?.launch(PaymentExceptionHandler(CoroutineExceptionHandler, this)) {
            runPayBillStep(payBillStep)
        }
    }

    suspend fun pollForStatus(orderId: String?): Resource<out PaymentSuccessData?>? =
        requestPaymentStatus(orderId)

    /** A null intent has nothing to open. */
    fun launchForResult(requestCode: Int, intent: Intent?) {
        intent ?: return
        onPaymentSdkIntent(requestCode, intent)
    }

    fun showError(message: String) {
        isPaymentInProgress = false
        onPaymentError(null, message)
    }

    fun onPlaceOrderFailed(response: PaymentResponse, message: String) {
        PaymentSdk.tracker?.trackError(getTrackingSource(), "payment_place_order_error", message)
        isPaymentInProgress = false
        onPaymentError(response, message)
    }

    /** A failed status poll: its action, message and title go to the host's failure screen. */
    fun onPaymentFailure(failureAction: com.zomato.ui.atomiclib.data.action.ActionItemData?, message: String?, title: String?) {
        isPaymentInProgress = false
        onPaymentFailure(
            PaymentFailureData(
                title = title,
                message = message,
                buttonText = null,
                tryAgainText = null,
                retryActionData = failureAction
            )
        )
    }

    /**
     * A failed payment that may be retried: the instrument stays selected and the host shows the
     * failure with the retry message, so the user can pay again or pick another method.
     */
    open fun retryPayment(paymentInstrument: PaymentInstrument, retryPaymentRequest: RetryPaymentRequest) {
        selectedInstrument = paymentInstrument
        isPaymentInProgress = false
        onPaymentFailure(null, retryPaymentRequest.message, null)
    }

    /** The instrument a retry result carries replaces the selected one. */
    open fun onRetryPaymentResult(data: Intent, source: String?) {
        if (paymentsFunctions?.isValidPaymentResult(data) == true) {
            selectedInstrument = paymentsFunctions?.extractPaymentInstrument(data)
            updateCartButton()
        }
    }

    /**
     * Results of the screens the steps opened: an OK result goes on with the flow, any other result
     * ends it as cancelled.
     */
    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CHANGE_PAYMENT_REQ_CODE) {
            // The options page's result selects its instrument.
            if (resultCode == Activity.RESULT_OK && data != null && paymentsFunctions?.isValidPaymentResult(data) == true) {
                selectPaymentInstrument(paymentsFunctions?.extractPaymentInstrument(data))
            }
            return
        }
        when (requestCode) {
            ELIGIBLE_FOR_PAYMENT_REQ_CODE, POLL_FOR_STATUS_REQ_CODE, MAKE_PAYMENT_REQ_CODE, RETRY_PAYMENT_REQ_CODE -> Unit
            else -> return
        }
        if (resultCode != Activity.RESULT_OK) {
            isPaymentInProgress = false
            onPaymentCancelled()
            return
        }
        when (requestCode) {
            ELIGIBLE_FOR_PAYMENT_REQ_CODE -> payBill(PayBillStep.MAKE_ORDER)
            POLL_FOR_STATUS_REQ_CODE, MAKE_PAYMENT_REQ_CODE -> payBill(PayBillStep.POLL_FOR_STATUS)
            RETRY_PAYMENT_REQ_CODE -> data?.let { onRetryPaymentResult(it, null) }
        }
    }

    companion object {
        const val ELIGIBLE_FOR_PAYMENT_REQ_CODE = 901
        const val POLL_FOR_STATUS_REQ_CODE = 902
        const val MAKE_PAYMENT_REQ_CODE = 903
        const val RETRY_PAYMENT_REQ_CODE = 904
        /** The payment options page opened from the cart button's payment side. */
        const val CHANGE_PAYMENT_REQ_CODE = 905
    }
}
