/*
 * Relays payment events to the top-up screen, setting the loader state on start and acting on each
 * completion status.
 */
package payments.zomato.paymentkit.topupwallet.view

import payments.zomato.paymentkit.makePayment.MakePaymentCallback
import payments.zomato.paymentkit.makePayment.PaymentCompleteResult
import payments.zomato.paymentkit.makePayment.PaymentCompleteStatus

internal class TopUpPaymentListener(private val activity: TopUpWalletActivity) : MakePaymentCallback {

    override fun onStart() {
        activity.viewModel.loaderState.value = 1
    }

    override fun onPaymentCompleted(paymentCompletedInfo: PaymentCompleteResult) {
        when (paymentCompletedInfo.status) {
            // Success, failure and unknown all complete the recharge for the activity's order id.
            PaymentCompleteStatus.success,
            PaymentCompleteStatus.failed,
            PaymentCompleteStatus.unknown -> {
                activity.viewModel.completeRecharge(activity.orderId)
            }

            // Pending instead starts the result's intent for a result with request code 3.
            PaymentCompleteStatus.pending -> {
                val intent = paymentCompletedInfo.intent

                activity.startActivityForResult(intent!!, 3)
            }
        }
    }
}
