/*
 * Shared holder of the LiveData channels that the native OTP callbacks write to and observers
 * read. CompletePaymentCallback sets completePaymentLiveData, failureLiveData and actionLiveData,
 * and ResendOTPCallback sets resendResponseLiveData and errorMessageLiveData.
 * trackCompletePaymentFlow turns a complete-payment outcome into one PaymentTracker flow event. A
 * single instance has to be passed to the callbacks and watched by the screen so that results
 * reach it.
 */
package payments.zomato.paymentkit.nativeotp.repository

import androidx.lifecycle.MutableLiveData
import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.models.completePayment.CompletePaymentResponse
import payments.zomato.paymentkit.models.completePayment.CompletePaymentResponse.CompletePaymentResponseWrapper
import payments.zomato.paymentkit.nativeotp.utils.ResendOTPResponse
import payments.zomato.paymentkit.tracking.PaymentTracker

class NativeOTPRepository {
    /**
     * Holds the unwrapped response after a successful complete-payment call.
     */
    val completePaymentLiveData: MutableLiveData<CompletePaymentResponse?> =
        MutableLiveData<CompletePaymentResponse?>()
    val failureLiveData: MutableLiveData<Unit?> = MutableLiveData<Unit?>()
    val resendResponseLiveData: MutableLiveData<ResendOTPResponse> = MutableLiveData<ResendOTPResponse>()
    val errorMessageLiveData: MutableLiveData<String?> = MutableLiveData<String?>()
    val actionLiveData: MutableLiveData<ActionItemData?> = MutableLiveData<ActionItemData?>()

    /**
     * The payment status and failure reason both come from the wrapped response. On the error path
     * no wrapper is passed, so both are null, and PaymentTracker.statusTypeOf receives null.
     */
    fun trackCompletePaymentFlow(
        flowState: AppOrderTransactionMetrics.FlowState?,
        checkoutUrl: String?,
        orderId: String?,
        amount: String?,
        source: String?,
        otpMessage: String?,
        premiumCheckoutFlow: Boolean?,
        completePaymentResponse: CompletePaymentResponseWrapper? = null,
        nativeError: String? = null,
        statusCode: Int? = null,
        exceptionMessage: String? = null,
        stackTrace: String? = null,
        exceptionName: String? = null
    ) {
        val v2CompletePaymentResponse = completePaymentResponse?.response
        // The response message is sent as failureReason on success too, so a success event can
        // carry a message there.
        val failureReason = v2CompletePaymentResponse?.message
        val nativePaymentStatus = v2CompletePaymentResponse?.status
        // The four positional nulls leave those tracker fields empty. The endpoint path and the
        // native OTP flow type are fixed for every event this method sends.
        PaymentTracker.trackFlow(
            AppOrderTransactionMetrics.EventName.EVENT_COMPLETE_PAYMENT_FLOW,
            PaymentTracker.statusTypeOf(nativePaymentStatus),
            flowState,
            null,
            null,
            null,
            null,
            AppOrderTransactionMetrics.PaymentFlowType.PAYMENT_FLOW_TYPE_NATIVE_OTP,
            orderId = orderId,
            amount = amount,
            checkoutUrl = checkoutUrl,
            completePaymentUrl = "v2/sdk/complete_payment",
            source = source,
            otpSmsMessage = otpMessage,
            failureReason = failureReason,
            statusCode = statusCode,
            exceptionMessage = exceptionMessage,
            stackTrace = stackTrace,
            exceptionAlias = exceptionName,
            nativeError = nativeError,
            isPremiumCheckoutFlow = premiumCheckoutFlow,
        )
    }
}
