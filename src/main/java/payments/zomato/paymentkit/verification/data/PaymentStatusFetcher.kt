package payments.zomato.paymentkit.verification.data

import payments.zomato.paymentkit.models.verifyPayment.VerifyPaymentApiResponse
import payments.zomato.paymentkit.network.APICallback

/** Asks the server how the payment of a transaction stands; the answer goes to the callback. */
interface PaymentStatusFetcher {
    fun fetchPaymentStatus(
        trackId: String,
        retryCount: Int,
        callback: APICallback<VerifyPaymentApiResponse.Container>,
    )
}
