/*
 * Handles the reply to a payment call made in the retry-capable flow. It reports one
 * MakePaymentWithRetryCompleteInfo per path to a MakePaymentListener. Transport errors give
 * Unknown. A 2xx reply with a body is sorted by its status string into Success, FailedRetryInfo, a
 * Failure carrying a pending-flow intent, or Unknown. A non-2xx or empty reply gives
 * FailedRetryInfo, built from whatever response data exists. Along each path, the handler's
 * trackFlowState and PaymentTracker record events, with the API-level flow state logged before any
 * status-level one.
 */
package payments.zomato.paymentkit.functionalityfactory.implementations

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.FlowState
import com.zomato.commons.helpers.HelperUtils
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.flowfactory.helper.FlowIntentResolver
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo
import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.Response.MakePayment
import payments.zomato.paymentkit.models.RetryPaymentRequest
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.tracking.PaymentTracker
import retrofit2.Call
import retrofit2.Response

/**
 * Besides the request and instrument, keeps the PaymentMethodRequest so that a pending flow can
 * carry it forward.
 */
class RetryPaymentCallback(
    val instrument: PaymentInstrument,
    val methodRequest: PaymentMethodRequest,
    val handler: ProcessPaymentHandlerImpl,
    val request: PaymentRequest,
    val listener: MakePaymentListener,
    val activity: Activity
) : APICallback<MakePayment>() {

    /**
     * The failure event carries the payment method id, the premium-checkout flag as a string (null
     * when the request has none), the order id, and the full stack trace. The stack trace is an
     * empty string when throwable is null.
     */
    override fun onError(call: Call<MakePayment>, throwable: Throwable?) {
        PaymentTracker.trackSdkEvent(
            "SdkMakePaymentCallFailure",
            instrument.paymentMethodId,
            request.isPremiumCheckout?.let { HelperUtils.booleanToString(it) },
            request.orderId,
            Log.getStackTraceString(throwable)
        )
        handler.trackFlowState(
            request = request,
            instrument = instrument,
            flowState = FlowState.FLOW_STATE_API_FAILED,
            responseNotNullAction = "inside onFailureImpl : makePaymentWithRetry",
            failureReason = throwable?.message,
            exceptionMessage = Log.getStackTraceString(throwable),
            canonicalName = throwable?.javaClass?.canonicalName
        )
        // Reports Unknown rather than FailedRetryInfo, so a transport failure carries no track id
        // or message.
        listener.onPaymentWithRetryComplete(paymentCompleteInfo = MakePaymentWithRetryCompleteInfo.Unknown())
    }

    override fun onSuccess(call: Call<MakePayment>, response: Response<MakePayment>) {
        // Only the pending branch reads this bundle, attaching it to the intent under
        // make_payment_retry_data. Because it uses putSerializable, PaymentInstrument and
        // PaymentMethodRequest must implement Serializable.
        val newBundle = Bundle().apply {
            putSerializable("payment_instrument", instrument)
            putSerializable("payment_method_request", methodRequest)
        }
        val responseData = response.body()?.response
        val okHttpResponse = response.raw()

        // The HTTP code is read once and reused by the status-level and failure-path
        // trackFlowState calls.
        val responseCode = okHttpResponse.code
        when {
            // Requires a code from 200 to 299 and a non-null inner response. Retrofit's body() is
            // null for non-2xx replies, so a 404, for example, always lands in the else branch.
            okHttpResponse.isSuccessful && responseData != null -> {
                responseData.apply {
                    // Here the successAction runs once for every status, including failed, pending
                    // and unrecognised ones, before any tracking is recorded.
                    successAction?.let {
                        ClickActionHandler.handleAction(activity, it)
                    }

                    handler.trackFlowState(
                        request = request,
                        instrument = instrument,
                        flowState = FlowState.FLOW_STATE_API_COMPLETED,
                        makePaymentResponse = this,
                        responseNotNullAction = "makePaymentWithRetryResponse is non null",
                        statusCode = okHttpResponse.code
                    )
                    PaymentTracker.trackSdkEvent(
                        "SdkMakePaymentCallSuccess",
                        request.orderId,
                        request.isPremiumCheckout?.let { HelperUtils.booleanToString(it) },
                        responseData.transaction?.trackId,
                        status
                    )
                    // An unrecognised status reaches the else branch, which reports Unknown to
                    // the listener.
                    when (status) {
                        "success" -> {
                            // Success passes the premium checkout info and the transaction track
                            // id. The listener is told before the success flow state is recorded.
                            listener.onPaymentWithRetryComplete(
                                paymentCompleteInfo = MakePaymentWithRetryCompleteInfo.Success(
                                    premiumCheckoutInfo = premiumCheckoutInfo,
                                    trackId = transaction?.trackId
                                )
                            )
                            handler.trackFlowState(
                                request = request,
                                instrument = instrument,
                                flowState = FlowState.FLOW_STATE_STATUS_SUCCESS,
                                makePaymentResponse = this,
                                responseNotNullAction = "makePaymentWithRetry flow",
                                statusCode = responseCode
                            )
                        }
                        "failed" -> {
                            // For failed, the flow state is recorded before the listener is told,
                            // the reverse of the success branch.
                            handler.trackFlowState(
                                request = request,
                                instrument = instrument,
                                flowState = FlowState.FLOW_STATE_STATUS_FAILED,
                                makePaymentResponse = this,
                                responseNotNullAction = "makePaymentWithRetry flow",
                                statusCode = responseCode
                            )
                            // The RetryPaymentRequest carries the track id and the server message.
                            // Both are null when the response lacks them.
                            listener.onPaymentWithRetryComplete(
                                paymentCompleteInfo = MakePaymentWithRetryCompleteInfo.FailedRetryInfo(
                                    premiumCheckoutInfo = premiumCheckoutInfo,
                                    retryRequest = RetryPaymentRequest(
                                        trackId = transaction?.trackId,
                                        message = message
                                    )
                                )
                            )
                        }
                        "pending" -> {
                            // The resolved intent gets the bundle of instrument and method request
                            // as an extra, so both objects travel with it. It is handed to the
                            // listener inside Failure and is not started here.
                            val checkStatusIntent = FlowIntentResolver(
                                activity,
                                this,
                                request,
                                instrument
                            ).resolveFlowIntent().apply {
                                putExtra("make_payment_retry_data", newBundle)
                            }
                            handler.trackFlowState(
                                request = request,
                                instrument = instrument,
                                flowState = FlowState.FLOW_STATE_STATUS_PENDING,
                                makePaymentResponse = this,
                                responseNotNullAction = "makePaymentWithRetry flow",
                                statusCode = responseCode
                            )
                            listener.onPaymentWithRetryComplete(
                                paymentCompleteInfo = MakePaymentWithRetryCompleteInfo.Failure(
                                    checkStatusIntent = checkStatusIntent,
                                    premiumCheckoutInfo = premiumCheckoutInfo,
                                    trackId = transaction?.trackId
                                )
                            )
                        }
                        else -> {
                            listener.onPaymentWithRetryComplete(paymentCompleteInfo = MakePaymentWithRetryCompleteInfo.Unknown())
                        }
                    }
                }
            }
            else -> {
                // The tracker gets the same fields as in onError, with a fixed text in place of
                // the stack trace.
                PaymentTracker.trackSdkEvent(
                    "SdkMakePaymentCallFailure",
                    instrument.paymentMethodId,
                    request.isPremiumCheckout?.let { HelperUtils.booleanToString(it) },
                    request.orderId,
                    "Either response body is null or response code is not in range of 200-300"
                )
                handler.trackFlowState(
                    request = request,
                    instrument = instrument,
                    flowState = FlowState.FLOW_STATE_API_COMPLETED,
                    makePaymentResponse = responseData,
                    responseNotNullAction = "Either response body is null or response code is not in range of 200-300",
                    statusCode = responseCode
                )
                // Unlike a transport error, this path reports FailedRetryInfo. When responseData
                // is null, as for any non-2xx code, the premium info, track id and message are all
                // null.
                listener.onPaymentWithRetryComplete(
                    paymentCompleteInfo = MakePaymentWithRetryCompleteInfo.FailedRetryInfo(
                        premiumCheckoutInfo = responseData?.premiumCheckoutInfo,
                        retryRequest = RetryPaymentRequest(
                            trackId = responseData?.transaction?.trackId,
                            message = responseData?.message
                        )
                    )
                )
            }
        }
    }
}
