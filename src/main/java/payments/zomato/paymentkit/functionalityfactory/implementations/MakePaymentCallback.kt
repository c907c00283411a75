/*
 * Turns the outcome of one make-payment API call into a PaymentCompleteResult for the listener,
 * recording tracking and flow-state events along the way. onError handles calls that produced no
 * HTTP reply, and onSuccess handles any reply. Each path makes exactly one
 * listener.onPaymentComplete call. A 2xx reply with a non-null body is sorted by its status
 * string: success and failed run the response's successAction and pass its message on, and pending
 * resolves a follow-up intent through FlowIntentResolver. Any other status, and any non-2xx or
 * empty reply, is reported as unknown.
 */
package payments.zomato.paymentkit.functionalityfactory.implementations

import android.app.Activity
import android.util.Log
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.FlowState
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.flowfactory.helper.FlowIntentResolver
import payments.zomato.paymentkit.makePayment.PaymentCompleteListener
import payments.zomato.paymentkit.makePayment.PaymentCompleteResult
import payments.zomato.paymentkit.makePayment.PaymentCompleteStatus
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.Response.MakePayment
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.tracking.PaymentTracker
import retrofit2.Call

/**
 * Holds everything needed to report one payment attempt. The activity is used both to run click
 * actions and to build the pending-flow intent.
 */
class MakePaymentCallback(
    val handler: ProcessPaymentHandlerImpl,
    val request: PaymentRequest,
    val instrument: PaymentInstrument,
    val listener: PaymentCompleteListener,
    val activity: Activity
) : APICallback<MakePayment>() {

    /**
     * Runs when the call ended without an HTTP reply. The throwable may be null. In that case the
     * tracker gets an empty message, failureReason and canonicalName stay null, and
     * Log.getStackTraceString returns an empty string. The listener gets unknown rather than
     * failed, so the outcome is left open.
     */
    override fun onError(call: Call<MakePayment>, throwable: Throwable?) {
        PaymentTracker.trackSdkFailure(
            "SdkMakePaymentCallFailure",
            request.paymentsHash,
            request.amount,
            throwable?.message ?: ""
        )
        handler.trackFlowState(
            request = request,
            instrument = instrument,
            flowState = FlowState.FLOW_STATE_API_FAILED,
            responseNotNullAction = "inside onFailureImpl : makePayment",
            failureReason = throwable?.message,
            exceptionMessage = Log.getStackTraceString(throwable),
            canonicalName = throwable?.javaClass?.canonicalName
        )
        listener.onPaymentComplete(
            paymentCompleteResult = PaymentCompleteResult(
                paymentCompleteStatus = PaymentCompleteStatus.unknown
            )
        )
    }

    /**
     * raw() exposes the OkHttp response, whose isSuccessful means a code from 200 to 299. Retrofit
     * leaves body() null outside that range. So a 500 reply falls to the else branch, and so does
     * a 200 reply whose body or inner response is null.
     */
    override fun onSuccess(call: Call<MakePayment>, response: retrofit2.Response<MakePayment>) {
        val responseData = response.body()?.response
        val okHttpResponse = response.raw()
        when {
            okHttpResponse.isSuccessful && responseData != null -> responseData.apply {
                // The status is read once, so the same string drives the tracking event, the
                // branch choice and the enum lookup.
                val paymentStatus = status
                handler.trackFlowState(
                    request = request,
                    instrument = instrument,
                    flowState = FlowState.FLOW_STATE_API_COMPLETED,
                    makePaymentResponse = this,
                    responseNotNullAction = "makePaymentResponse is non null",
                    statusCode = okHttpResponse.code
                )
                PaymentTracker.trackSdkEvent(
                    "SdkMakePaymentCallSuccess",
                    request.orderId,
                    request.paymentsHash,
                    transaction?.trackId,
                    paymentStatus
                )
                // Each named branch converts the string with PaymentCompleteStatus.valueOf. That
                // only works if the enum constant names match these lowercase strings exactly; for
                // example, "pending" resolves to the constant named pending.
                when (paymentStatus) {
                    "success" -> {
                        // When a successAction is present, it runs against the activity before the
                        // listener hears the result. The failed branch below does the same.
                        successAction?.let {
                            ClickActionHandler.handleAction(activity, it)
                        }
                        // Here the listener is told before the success flow state is recorded. In
                        // the pending branch, the flow state is recorded first.
                        listener.onPaymentComplete(
                            paymentCompleteResult = PaymentCompleteResult(
                                paymentCompleteStatus = PaymentCompleteStatus.valueOf(paymentStatus),
                                message = this.message
                            )
                        )
                        handler.trackFlowState(
                            request = request,
                            instrument = instrument,
                            flowState = FlowState.FLOW_STATE_STATUS_SUCCESS,
                            makePaymentResponse = this,
                            responseNotNullAction = "inside makePaymentResponse func.",
                            statusCode = okHttpResponse.code
                        )
                    }
                    "failed" -> {
                        successAction?.let {
                            ClickActionHandler.handleAction(activity, it)
                        }
                        listener.onPaymentComplete(
                            paymentCompleteResult = PaymentCompleteResult(
                                paymentCompleteStatus = PaymentCompleteStatus.valueOf(paymentStatus),
                                message = this.message
                            )
                        )
                        handler.trackFlowState(
                            request = request,
                            instrument = instrument,
                            flowState = FlowState.FLOW_STATE_STATUS_FAILED,
                            makePaymentResponse = this,
                            responseNotNullAction = "inside makePaymentResponse func.",
                            statusCode = okHttpResponse.code
                        )
                    }
                    "pending" -> {
                        // Builds the intent that continues the pending flow from this response. It
                        // is only placed in the result for the listener, and nothing here starts
                        // it.
                        val intent = FlowIntentResolver(activity, this, request, instrument).resolveFlowIntent()
                        handler.trackFlowState(
                            request = request,
                            instrument = instrument,
                            flowState = FlowState.FLOW_STATE_STATUS_PENDING,
                            makePaymentResponse = this,
                            responseNotNullAction = "inside makePaymentResponse func.",
                            statusCode = okHttpResponse.code
                        )
                        listener.onPaymentComplete(
                            paymentCompleteResult = PaymentCompleteResult(
                                paymentCompleteStatus = PaymentCompleteStatus.valueOf(paymentStatus),
                                intent = intent
                            )
                        )
                    }
                    else -> {
                        // An unrecognised status is still logged with its response and HTTP code,
                        // but the listener gets unknown and no message.
                        handler.trackFlowState(
                            request = request,
                            instrument = instrument,
                            flowState = FlowState.FLOW_STATE_STATUS_UNSPECIFIED,
                            makePaymentResponse = this,
                            responseNotNullAction = "inside makePaymentResponse func.",
                            statusCode = okHttpResponse.code
                        )
                        listener.onPaymentComplete(
                            paymentCompleteResult = PaymentCompleteResult(
                                paymentCompleteStatus = PaymentCompleteStatus.unknown
                            )
                        )
                    }
                }
            }
            else -> {
                // Logged as a failure event with the HTTP code as a string, such as "502". The
                // flow state is still FLOW_STATE_API_COMPLETED, and responseData, which may be
                // null, is passed along with it.
                PaymentTracker.trackSdkEvent(
                    "SdkMakePaymentCallFailure",
                    request.paymentsHash,
                    request.amount,
                    okHttpResponse.code.toString(),
                    "Either response body is null or response code is not in range of 200-300"
                )
                handler.trackFlowState(
                    request = request,
                    instrument = instrument,
                    flowState = FlowState.FLOW_STATE_API_COMPLETED,
                    makePaymentResponse = responseData,
                    responseNotNullAction = "Either response body is null or response code is not in range of 200-300",
                    statusCode = okHttpResponse.code
                )
                listener.onPaymentComplete(
                    paymentCompleteResult = PaymentCompleteResult(
                        paymentCompleteStatus = PaymentCompleteStatus.unknown
                    )
                )
            }
        }
    }
}
