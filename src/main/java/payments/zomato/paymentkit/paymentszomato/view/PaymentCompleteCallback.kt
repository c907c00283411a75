/*
 * Handles the result of the complete-payment API call for a PaymentsActivity and turns it into
 * tracking plus a final screen outcome. A network failure or a missing response logs a failure
 * event, records a flow state through PaymentsActivity.trackCompletePaymentFlow and ends the
 * activity with finishUnknown. A parsed response first runs its optional success action, then
 * branches on its status code. Success and failure finish the activity with the server message,
 * pending hands off to UPIVerificationActivity, and any other code is only tracked. Every tracking
 * call gets the constructor's payment, order and flow ids, so all events can be tied to the same
 * payment.
 */
package payments.zomato.paymentkit.paymentszomato.view

import android.content.Intent
import android.util.Log

import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics.FlowState
import com.zomato.commons.helpers.booleanToString

import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.models.completePayment.CompletePaymentResponse
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.view.UPIVerificationActivity

import retrofit2.Call
import retrofit2.Response

/**
 * isRetry is read only by the success log event, where a null value stays null; transactionId must
 * also be non-blank for the pending hand-off to start.
 */
class PaymentCompleteCallback(
    private val isRetry: Boolean?,
    private val transactionId: String,
    private val activity: PaymentsActivity,
    private val paymentId: String?,
    private val orderNumber: String?,
    private val flowId: String?
) : APICallback<CompletePaymentResponse.CompletePaymentResponseWrapper>() {

    override fun onError(call: Call<CompletePaymentResponse.CompletePaymentResponseWrapper>, t: Throwable?) {

        // The same stack trace string goes to both PaymentTracker and the flow tracker; exception
        // message and type stay null when t is null.
        PaymentTracker.logEvent("CompletePaymentCallFailed", Log.getStackTraceString(t), null, transactionId, null)
        PaymentsActivity.trackCompletePaymentFlow(
            activity,
            FlowState.FLOW_STATE_API_FAILED,
            paymentId,
            transactionId,
            null,
            "inside onFailureImpl",
            statusCode = null,
            exceptionMessage = t?.message,
            stackTrace = Log.getStackTraceString(t),
            exceptionType = t?.javaClass?.canonicalName,
            orderNumber = orderNumber,
            flowId = flowId
        )
        // An empty Intent is passed because a failed call has no server message to forward.
        val intent = Intent()
        activity.finishUnknown(intent)
    }

    override fun onSuccess(call: Call<CompletePaymentResponse.CompletePaymentResponseWrapper>, response: Response<CompletePaymentResponse.CompletePaymentResponseWrapper>) {
        val responseBody = response.body()
        // The success action runs for every status, including failure and pending, and before any
        // tracking or finishing, as long as both the body and its response are non-null.
        responseBody?.response?.successAction?.let { ClickActionHandler.handleAction(activity, it) }
        val chargeResponse = responseBody?.response
        val intent = Intent()
        // HTTP status code, recorded with each tracked state on this path; onError has none to
        // give and passes null.
        val finalStatusCode = response.code()
        chargeResponse?.let {
            // When isRetry is null, the safe call passes null instead of a string.
            PaymentTracker.logEvent("CompletePaymentCallSuccess", null, isRetry?.booleanToString(), chargeResponse.status, transactionId)
            // 0: success, 1: failure, 2: pending
            when (chargeResponse.getStatusCode()) {
                // Status 0 records FLOW_STATE_STATUS_SUCCESS, puts the server message under
                // "message" and calls finishSuccess.
                0 -> {
                    PaymentsActivity.trackCompletePaymentFlow(
                        activity,
                        FlowState.FLOW_STATE_STATUS_SUCCESS,
                        paymentId,
                        transactionId,
                        chargeResponse,
                        null,
                        finalStatusCode,
                        orderNumber = orderNumber,
                        flowId = flowId
                    )
                    intent.putExtra("message", chargeResponse.message)
                    activity.finishSuccess(intent)
                }
                // Example: a status code of 1 records FLOW_STATE_STATUS_FAILED, puts the same
                // "message" extra and calls finishWithRetry instead of finishSuccess.
                1 -> {
                    PaymentsActivity.trackCompletePaymentFlow(
                        activity,
                        FlowState.FLOW_STATE_STATUS_FAILED,
                        paymentId,
                        transactionId,
                        chargeResponse,
                        null,
                        finalStatusCode,
                        orderNumber = orderNumber,
                        flowId = flowId
                    )
                    intent.putExtra("message", chargeResponse.message)
                    activity.finishWithRetry(intent)
                }
                2 -> {
                    PaymentsActivity.trackCompletePaymentFlow(
                        activity,
                        FlowState.FLOW_STATE_STATUS_PENDING,
                        paymentId,
                        transactionId,
                        chargeResponse,
                        null,
                        finalStatusCode,
                        orderNumber = orderNumber,
                        flowId = flowId
                    )
                    val backPressDialogData = activity.backButtonDialog
                    // With a blank transactionId nothing is launched and no finish call is made,
                    // so the screen stays open after tracking.
                    if (transactionId.isNotBlank()) {
                        // A null server message becomes an empty string, and the activity's
                        // back-button dialog data is passed along in the model.
                        val model = InitModel(
                            transactionId,
                            chargeResponse.message ?: "",
                            false,
                            "",
                            backPressDialogData,
                            null
                        )
                        val orderVerificationIntent = Intent(activity, UPIVerificationActivity::class.java)
                        orderVerificationIntent.putExtra("init_model", model)
                        // The result comes back to the activity under requestCodeVerificationB,
                        // which is how the activity can tell this launch apart from other
                        // requests.
                        activity.startActivityForResult(
                            orderVerificationIntent,
                            activity.requestCodeVerificationB
                        )
                    }
                }
                else -> {
                    // An unknown status code, for example 3, is only tracked as
                    // FLOW_STATE_STATUS_UNSPECIFIED; no finish call is made.
                    PaymentsActivity.trackCompletePaymentFlow(
                        activity,
                        FlowState.FLOW_STATE_STATUS_UNSPECIFIED,
                        paymentId,
                        transactionId,
                        chargeResponse,
                        null,
                        finalStatusCode,
                        orderNumber = orderNumber,
                        flowId = flowId
                    )
                }
            }
        } ?: run {
            // Reached when the body or its response is null. This path is tracked as
            // FLOW_STATE_API_COMPLETED with the HTTP code, unlike onError, which tracks
            // FLOW_STATE_API_FAILED with no code.
            PaymentTracker.logEvent("CompletePaymentCallFailed", null, null, transactionId, null)
            PaymentsActivity.trackCompletePaymentFlow(
                activity,
                FlowState.FLOW_STATE_API_COMPLETED,
                paymentId,
                transactionId,
                null,
                "apiResponse is null",
                finalStatusCode,
                orderNumber = orderNumber,
                flowId = flowId
            )
            activity.finishUnknown(intent)
        }
    }
}
