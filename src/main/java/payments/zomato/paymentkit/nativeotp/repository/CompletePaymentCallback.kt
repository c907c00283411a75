/*
 * Handles the result of the complete-payment call in the native OTP flow and passes the outcome to
 * a shared NativeOTPRepository. A usable response goes to completePaymentLiveData and a failed one
 * to failureLiveData, and each case is recorded through both PaymentTracker and the repository's
 * flow tracking. The constructor values are used only for tracking.
 */
package payments.zomato.paymentkit.nativeotp.repository

import android.util.Log
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.commons.helpers.HelperUtils
import payments.zomato.paymentkit.models.completePayment.CompletePaymentResponse.CompletePaymentResponseWrapper
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.tracking.PaymentTracker
import retrofit2.Call
import retrofit2.Response

class CompletePaymentCallback(
    private val orderId: String?,
    private val resendEnabled: Boolean?,
    private val checkoutUrl: String?,
    private val repository: NativeOTPRepository,
    private val amount: String?,
    private val source: String?,
    private val otpMessage: String?,
    private val isPremiumCheckoutFlow: Boolean?
) : APICallback<CompletePaymentResponseWrapper>() {
    override fun onSuccess(
        call: Call<CompletePaymentResponseWrapper>,
        response: Response<CompletePaymentResponseWrapper>
    ) {
        val body = response.body()
        // This happens before the success check below, so the success action is published whenever
        // the parsed body carries one.
        body?.response?.successAction?.let { repository.actionLiveData.value = it }
        val statusCode = response.raw().code
        // Success needs both an HTTP code of 200 to 299 and a parsed body; statusCode is kept for
        // tracking either way.
        val isCompletePaymentSuccess = response.raw().isSuccessful && body != null

        // Tracking
        if (isCompletePaymentSuccess) {
            PaymentTracker.trackEvent(
                "CompletePaymentCallSuccess",
                orderId,
                HelperUtils.booleanToString(resendEnabled),
                body?.response?.status,
                checkoutUrl
            )
            repository.trackCompletePaymentFlow(
                flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_COMPLETED,
                checkoutUrl = checkoutUrl,
                orderId = orderId,
                amount = amount,
                source = source,
                otpMessage = otpMessage,
                premiumCheckoutFlow = isPremiumCheckoutFlow,
                completePaymentResponse = body,
                statusCode = statusCode
            )
            // The !! cannot throw here, because isCompletePaymentSuccess already required a
            // non-null body. The value itself is null if the body has no response.
            repository.completePaymentLiveData.value = body!!.response
        } else {
            PaymentTracker.trackEvent(
                "CompletePaymentCallFailed",
                null,
                HelperUtils.booleanToString((resendEnabled)),
                checkoutUrl,
                orderId
            )
            // The failure branch still records FLOW_STATE_API_COMPLETED, and onError then records
            // FLOW_STATE_API_FAILED, so an unusable response produces two flow events.
            repository.trackCompletePaymentFlow(
                flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_COMPLETED,
                checkoutUrl = checkoutUrl,
                orderId = orderId,
                amount = amount,
                source = source,
                otpMessage = otpMessage,
                premiumCheckoutFlow = isPremiumCheckoutFlow,
                completePaymentResponse = body,
                statusCode = statusCode,
                nativeError = "Either response body is null or response code is not in range of 200-300"
            )
            // With a null throwable, onError gets an empty stack trace from
            // Log.getStackTraceString, and the exception message and name are null.
            onError(call, null)
        }
    }

    /**
     * Records the failure and then signals observers. It is reached from onSuccess with t as null
     * when the response is unusable.
     */
    override fun onError(call: Call<CompletePaymentResponseWrapper>, t: Throwable?) {
        val stackTrace = Log.getStackTraceString(t)
        PaymentTracker.trackEvent("CompletePaymentCallFailed", stackTrace, null, checkoutUrl, orderId)
        repository.trackCompletePaymentFlow(
            flowState = AppOrderTransactionMetrics.FlowState.FLOW_STATE_API_FAILED,
            checkoutUrl = checkoutUrl,
            orderId = orderId,
            amount = amount,
            source = source,
            otpMessage = otpMessage,
            premiumCheckoutFlow = isPremiumCheckoutFlow,
            nativeError = "inside onFailureImpl",
            exceptionMessage = t?.message,
            stackTrace = Log.getStackTraceString(t),
            exceptionName = t?.javaClass?.canonicalName,
        )
        // Unit is only a signal. Like the other setValue calls here, it must run on the main
        // thread.
        repository.failureLiveData.value = Unit
    }
}
