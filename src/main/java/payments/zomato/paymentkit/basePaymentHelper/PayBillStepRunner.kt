/*
 * Extension on BasePaymentHelperImpl that performs one payment stage and, when that stage
 * succeeds, calls payBill again with the next stage, so the stages chain through payBill rather
 * than looping here. State shared between stages lives on the helper: selectedInstrument, and
 * lastPlaceOrderResponse, which MAKE_ORDER writes and MAKE_PAYMENT reads. isPaymentInProgress is
 * cleared only when polling succeeds. Each stage reports its failures in its own way: showError,
 * launchForResult with a request code, retryPayment, onPlaceOrderFailed or onPaymentFailure.
 */
package payments.zomato.paymentkit.basePaymentHelper

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.suspendCancellableCoroutine
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.tracking.trackError
import ticketnew.android.ui.R

/**
 * Runs a single step of the bill payment flow
 * (ELIGIBLE_FOR_PAYMENT → MAKE_ORDER → MAKE_PAYMENT → POLL_FOR_STATUS). Each step hands over to the
 * next one through [BasePaymentHelperImpl.payBill].
 */
internal suspend fun BasePaymentHelperImpl.runPayBillStep(payBillStep: BasePaymentHelperImpl.PayBillStep) {
    when (payBillStep) {
        BasePaymentHelperImpl.PayBillStep.ELIGIBLE_FOR_PAYMENT -> {
            // A missing instrument, context or eligibility response ends this step silently, with
            // no error shown.
            val instrument = selectedInstrument ?: return
            val context = contextReference.get() ?: return
            val paymentInitiationResponse = paymentsFunctions?.checkPaymentEligibility(
                context, instrument, getPreOrderPaymentRequest()
            ) ?: return
            // An ineligible response that carries an intent launches it with request code 901.
            // With no intent, the step simply ends.
            if (paymentInitiationResponse.enabled) {
                payBill(BasePaymentHelperImpl.PayBillStep.MAKE_ORDER)
            } else {
                val intent = paymentInitiationResponse.data?.intent
                if (intent != null) {
                    launchForResult(901, intent)
                }
            }
        }
        BasePaymentHelperImpl.PayBillStep.MAKE_ORDER -> {
            val instrument = selectedInstrument
            // Unlike the other steps, a missing instrument here shows a generic error before
            // returning.
            if (instrument == null) {
                showError(ResourceUtils.getString(R.string.something_went_wrong_generic))
                return
            }
            // A null paymentsFunctions and a null result both become an empty string through
            // orEmpty, which the next check treats as a failure.
            val paymentInfo = paymentsFunctions?.getPaymentInfo(
                instrument,
                getPreOrderPaymentRequest(),
                paymentExtras
            ).orEmpty()
            if (paymentInfo.isEmpty()) {
                PaymentSdk.tracker
                    ?.trackError(getTrackingSource(), "payment_info_empty_error")
                showError(
                    ResourceUtils.getString(R.string.something_went_wrong_generic)
                )
                return
            }
            val map = HashMap<String, String>()
            // A null cart is written as an empty string.
            map["cart"] = paymentSdkData?.cart?.toString().orEmpty()
            map["payment_info"] = paymentInfo
            // additional_params likewise falls back to an empty string when absent.
            map["additional_params"] = paymentSdkData?.additionalParams.orEmpty()
            val placeOrderResponse = placeOrder(map)
            // Kept so that MAKE_PAYMENT can read paymentHash and paymentsConfigParams from it.
            lastPlaceOrderResponse = placeOrderResponse
            // Non-null failure data stops the chain at onPlaceOrderFailed; null means the order
            // went through and payment follows.
            val failureData = getPlaceOrderErrorMessage(placeOrderResponse)
            if (failureData != null) {
                onPlaceOrderFailed(placeOrderResponse, failureData)
            } else {
                payBill(BasePaymentHelperImpl.PayBillStep.MAKE_PAYMENT)
            }
        }
        BasePaymentHelperImpl.PayBillStep.MAKE_PAYMENT -> {
            val instrument = selectedInstrument ?: return
            val context = contextReference.get() ?: return

            // Suspends until PostOrderPaymentCallback, which is handed this continuation and the
            // helper, resumes it with the outcome; cancelling the coroutine cancels the wait.
            val result = suspendCancellableCoroutine<MakePaymentWithRetryCompleteInfo?> { continyation ->
                paymentsFunctions.let { functions ->
                    functions?.makePayment(
                        context,
                        instrument,
                        getPreOrderPaymentRequest(),
                        PostOrderPaymentRequest(
                            orderId = getOrderId(),
                            paymentHash = lastPlaceOrderResponse?.paymentHash.orEmpty(),
                            paymentsConfigParams =
                                lastPlaceOrderResponse?.paymentsConfigParams ?: ""
                        ),
                        PostOrderPaymentCallback(continyation, this),
                        paymentExtras,
                        getOrderResponseData()
                    )
                }
            }
            // Success and Unknown both continue to polling. Failure launches its intent with
            // request code 903. FailedRetryInfo retries with the current instrument and the retry
            // data. Null does nothing.
            when (result) {
                is MakePaymentWithRetryCompleteInfo.Success,
                is MakePaymentWithRetryCompleteInfo.Unknown -> {
                    payBill(BasePaymentHelperImpl.PayBillStep.POLL_FOR_STATUS)
                }
                is MakePaymentWithRetryCompleteInfo.Failure -> {
                    launchForResult(903, result.intent)
                }
                is MakePaymentWithRetryCompleteInfo.FailedRetryInfo -> {
                    selectedInstrument?.let { paymentInstrument ->
                        retryPayment(
                            paymentInstrument,
                            result.retryData
                        )
                    }
                }
                null -> Unit
            }
        }
        BasePaymentHelperImpl.PayBillStep.POLL_FOR_STATUS -> {
            // A null poll result ends the step without calling either the success or the failure
            // callback.
            val data = pollForStatus(getOrderId()) ?: return
            // Any status other than SUCCESS is an error. Its text is the resource message if there
            // is one, otherwise the message inside the FailureApiResponse payload, otherwise the
            // generic error string.
            val error: String? = if (data.status == com.zomato.commons.network.Resource.Status.SUCCESS) {
                null
            } else {
                data.message ?: (data.data as FailureApiResponse?)?.message ?: ResourceUtils.getString(R.string.error_generic)
            }
            if (error == null) {
                // no error, call on success
                isPaymentInProgress = false

                // Even on success the payload is passed on cast as FailureApiResponse, and it may
                // be null.
                onPaymentSuccess(data.data as FailureApiResponse?)
            } else {
                PaymentSdk.tracker
                    ?.trackError(getTrackingSource(), "payment_poll_for_status_error")
                // Subtitle text from paymentFailureData overrides the chosen message. For example,
                // error "timeout" with subtitle1 text "Payment declined" reports "Payment
                // declined", with the failure title text as the title.
                var errorMsg = error
                val failureData = (data.data as FailureApiResponse?)?.paymentFailureData
                failureData?.subtitle1?.text?.let { failureMessage ->
                    errorMsg = failureMessage
                }
                val failureAction = (data.data as FailureApiResponse?)?.failureAction
                val title = failureData?.title?.text
                onPaymentFailure(failureAction, errorMsg, title)
            }
        }
    }

}
