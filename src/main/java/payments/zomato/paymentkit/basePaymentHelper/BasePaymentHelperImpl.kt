package payments.zomato.paymentkit.basePaymentHelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zomato.commons.network.Resource
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.RetryPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentsFunctions
import payments.zomato.paymentkit.tracking.trackError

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
        return paymentSdkData != null
    }

    /** The same data under the name the wallet cart reads it by. */
    val paymentData: GenericPaymentSdkData?
        get() = paymentSdkData

    var selectedInstrument: PaymentInstrument? = null

    /** The payment SDK the steps call; while it is unset, the SDK steps do nothing. */
    var paymentsFunctions: PaymentsFunctions? = null

    /** Extra params sent with the payment info and the make-payment call. */
    var paymentExtras: HashMap<String, String>? = null

    /** The response of the last placed order; the make-payment and poll steps read it. */
    var lastPlaceOrderResponse: PaymentResponse? = null

    var isPaymentInProgress: Boolean = false

    var nextActionType: NextActionType = NextActionType.NONE

    var isRetryFlow: Boolean = false

    /** The scope the steps run in; without one, payBill runs nothing. */
    open val coroutineScope: CoroutineScope?
        get() = null

    /** The flow name the tracking events carry. */
    abstract val paymentFlowType: String

    abstract fun buildPreOrderPaymentRequest(): PreOrderPaymentRequest

    abstract suspend fun placeOrder(requestParams: HashMap<String, String>): PaymentResponse

    /** The error to show for a placed order, or null when the payment may go on. */
    abstract fun getPlaceOrderErrorMessage(response: PaymentResponse): String?

    abstract suspend fun requestPaymentStatus(orderId: String?): Resource<out PaymentSuccessData?>?

    abstract fun onPaymentSdkIntent(requestCode: Int, intent: Intent)

    abstract fun onPaymentError(paymentResponse: PaymentResponse?, message: String)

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
     * The cart's pay button: the place-order actions start the bill flow. The other actions open a
     * phone or payment-method page, which the host's helper owns, so the base has nothing to run.
     */
    open fun handleNextAction() {
        when (nextActionType) {
            NextActionType.PLACE_ORDER, NextActionType.SHOW_CANCEL_AND_PLACE_ORDER -> makePayment()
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
        }
    }

    /**
     * Results of the screens the steps opened: an OK result goes on with the flow, any other result
     * ends it as cancelled.
     */
    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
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
    }
}
