/*
 * Both public entry points end in makePayment, which merges the instrument handler's fields with
 * the caller's extras into one form, records an API-triggered flow event and enqueues the
 * make-payment call with the callback it was given. launchPayment tells the host onStart first and
 * wraps the host callback in a PaymentCompleteListener, while launchPaymentWithListener calls no
 * one before enqueueing and leaves every report to RetryPaymentCallback. Both callbacks receive
 * this handler instance, and trackFlowState is public, so flow events can also be sent from
 * outside this class.
 */
package payments.zomato.paymentkit.functionalityfactory.implementations

import android.app.Activity
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.FlowState
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.functionalityfactory.helpers.MoneyWalletDispatcher
import payments.zomato.paymentkit.functionalityfactory.interfaces.PaymentLauncher
import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.makePayment.PaymentCompleteListener
import payments.zomato.paymentkit.makePayment.PaymentCompleteResult
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.Response.MakePayment
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.makePayment.MakePaymentCallback as HostPaymentCallback

/**
 * Sends the make-payment call for an instrument: the form fields of the instrument's handler (with
 * its zomatoMoney share, as in the payment payload) and the caller's extra params. The answer goes
 * to [MakePaymentCallback] or, for a payment that can be retried, to [RetryPaymentCallback].
 */
class ProcessPaymentHandlerImpl : PaymentLauncher {

    override fun launchPayment(
        activity: Activity,
        paymentRequest: PaymentRequest,
        paymentMethod: PaymentInstrument,
        paymentCallback: HostPaymentCallback,
        extraParams: HashMap<*, *>?,
        saveCardRequest: PaymentMethodRequest?
    ) {
        // onStart comes before the form is built, so the host hears it even when no API is
        // configured and nothing is enqueued.
        paymentCallback.onStart()
        // Adapts the host callback so that each completion result is passed to onPaymentCompleted
        // unchanged.
        val listener = object : PaymentCompleteListener {
            override fun onPaymentComplete(paymentCompleteResult: PaymentCompleteResult) {
                paymentCallback.onPaymentCompleted(paymentCompleteResult)
            }
        }
        makePayment(
            activity, paymentRequest, paymentMethod, extraParams,
            MakePaymentCallback(this, paymentRequest, paymentMethod, listener, activity)
        )
    }

    override fun launchPaymentWithListener(
        activity: Activity,
        paymentRequest: PaymentRequest,
        paymentMethod: PaymentInstrument,
        paymentActionListener: MakePaymentListener,
        extraParams: HashMap<*, *>?,
        saveCardRequest: PaymentMethodRequest
    ) {
        // The retry path gets saveCardRequest and the listener, and only hears the outcome once
        // the call is answered.
        makePayment(
            activity, paymentRequest, paymentMethod, extraParams,
            RetryPaymentCallback(paymentMethod, saveCardRequest, this, paymentRequest, paymentActionListener, activity)
        )
    }

    private fun makePayment(
        activity: Activity,
        paymentRequest: PaymentRequest,
        paymentMethod: PaymentInstrument,
        extraParams: HashMap<*, *>?,
        callback: APICallback<MakePayment>
    ) {
        // The dispatched fields are copied into an insertion-ordered map, assumed to hold String
        // keys and values; with handler fields {a=1, b=2} and extras {b=9, c=3}, the form is a=1,
        // b=9, c=3, so an overridden key keeps its first position.
        @Suppress("UNCHECKED_CAST")
        val params = LinkedHashMap<String, String?>(
            MoneyWalletDispatcher(activity, paymentRequest, paymentMethod).dispatch() as Map<String, String>
        )
        // The caller's params are added last, so they win over a handler param of the same key.
        extraParams?.forEach { (key, value) -> params[key.toString()] = value?.toString() }
        // Each entry, including one whose extra value was null, goes through
        // PaymentFactories.addFormField in map order.
        val builder = FormBody.Builder()
        params.forEach { (key, value) -> PaymentFactories.addFormField(builder, key, value) }
        // This event is tracked before enqueueing and has no response, so its status, track id,
        // flow type and checkout URL come out of null inputs.
        trackFlowState(
            request = paymentRequest,
            instrument = paymentMethod,
            flowState = FlowState.FLOW_STATE_API_TRIGGERED,
            responseNotNullAction = "makePayment call triggered"
        )
        // With no API configured nothing is enqueued, as for the other SDK calls.
        PaymentSdk.paymentMethodsApi?.makePayment(builder.build(), HashMap())?.enqueue(callback)
    }

    /**
     * Sends one payment flow event for the make-payment call: how far it got, with the instrument,
     * the order and, once answered, the response's status, transaction and HTTP code.
     */
    fun trackFlowState(
        request: PaymentRequest,
        instrument: PaymentInstrument,
        flowState: FlowState,
        makePaymentResponse: MakePaymentResponse? = null,
        responseNotNullAction: String? = null,
        statusCode: Int? = null,
        failureReason: String? = null,
        exceptionMessage: String? = null,
        canonicalName: String? = null
    ) {
        // Response fields are read through safe calls, so a call without a response still sends an
        // event, and an explicit failureReason takes the place of the response's message.
        PaymentTracker.trackFlow(
            AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW,
            PaymentTracker.statusTypeOf(makePaymentResponse?.status),
            flowState,
            PaymentTracker.toPaymentMethodType(instrument.paymentMethodType),
            instrument.paymentMethodId,
            makePaymentResponse?.transaction?.trackId,
            responseNotNullAction,
            PaymentTracker.toPaymentFlowType(makePaymentResponse?.transaction?.flowType),
            orderId = request.orderId,
            amount = request.amount,
            checkoutUrl = makePaymentResponse?.transaction?.checkoutUrl,
            completePaymentUrl = "v2/sdk/make_payment",
            failureReason = failureReason ?: makePaymentResponse?.message,
            statusCode = statusCode,
            exceptionMessage = exceptionMessage,
            exceptionAlias = canonicalName,
            isPremiumCheckoutFlow = request.isPremiumCheckout
        )
    }
}
