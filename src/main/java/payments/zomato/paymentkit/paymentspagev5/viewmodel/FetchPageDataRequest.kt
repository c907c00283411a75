/*
 * Builds a form body from the init model's page type, payment method request and retry flag, then
 * sends it with the init model's headers. A successful response that has a body goes to
 * handlePageData.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.tracking.PaymentTracker

internal suspend fun PaymentsOptionsViewModelImpl.fetchPageDataRequest() {
    val formBody = PaymentOptionsUtils.createPaymentOptionsFormBody(
        initModel.pageType,
        initModel.paymentMethodRequest,
        initModel.isFromRetryFlow
    )
    val response = fetcher.fetchPaymentOptions(formBody, initModel.headerMap)
    val body = response.body()
    // A successful status with a null body also takes the else branch. That branch logs the error
    // body, the raw message and the status code as a string, then shows the error state.
    if (response.isSuccessful && body != null) {
        handlePageData(body)
    } else {
        val rawResponse = response.raw()
        PaymentTracker.logError(
            "PaymentOptionsFragment",
            response.errorBody()?.string(),
            "get_payment_methods_v5",
            rawResponse.message,
            errorCode = rawResponse.code.toString()
        )
        displayErrorState()
    }
}
