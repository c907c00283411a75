package payments.zomato.paymentkit.makePayment

import android.content.Intent
import payments.zomato.paymentkit.models.RetryPaymentRequest
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutInfo

/**
 * How a make-payment call ended, as handed to the host's payment flow.
 */
sealed class MakePaymentWithRetryCompleteInfo {

    /** The call gave no usable answer; the host checks the order's status itself. */
    class Unknown : MakePaymentWithRetryCompleteInfo()

    class Success(
        val premiumCheckoutInfo: PremiumCheckoutInfo? = null,
        val trackId: String? = null,
    ) : MakePaymentWithRetryCompleteInfo()

    /** The payment is pending; [checkStatusIntent] opens the screen that follows it. */
    class Failure(
        val checkStatusIntent: Intent?,
        val premiumCheckoutInfo: PremiumCheckoutInfo? = null,
        val trackId: String? = null,
    ) : MakePaymentWithRetryCompleteInfo() {
        val intent: Intent?
            get() = checkStatusIntent
    }

    /** The payment failed and may be retried with [retryRequest]. */
    class FailedRetryInfo(
        val premiumCheckoutInfo: PremiumCheckoutInfo? = null,
        val retryRequest: RetryPaymentRequest,
    ) : MakePaymentWithRetryCompleteInfo() {
        val retryData: RetryPaymentRequest
            get() = retryRequest
    }
}
