package payments.zomato.paymentkit.verification.data

import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.models.verifyPayment.VerifyPaymentApiResponse
import payments.zomato.paymentkit.network.APICallback

/**
 * Fetches the status through the SDK's payments API. Without an API (the SDK has no environment)
 * the callback gets an error at once.
 */
class PaymentStatusFetcherImpl : PaymentStatusFetcher {
    override fun fetchPaymentStatus(
        trackId: String,
        retryCount: Int,
        callback: APICallback<VerifyPaymentApiResponse.Container>,
    ) {
        val api = PaymentSdk.paymentMethodsApi
        if (api == null) {
            callback.onError(null, IllegalStateException("PaymentSdk has no payments API"))
            return
        }
        api.verifyPaymentStatus(trackId, retryCount).enqueue(callback)
    }
}
