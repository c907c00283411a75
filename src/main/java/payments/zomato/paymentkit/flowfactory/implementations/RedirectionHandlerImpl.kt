/*
 * Builds the intent that sends a pending payment to PaymentsActivity's "page_redirection" page.
 * The checkout URL, track id and order details go into a Bundle carried as "page_data", and the
 * premium flag rides on the outer intent.
 */
package payments.zomato.paymentkit.flowfactory.implementations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import payments.zomato.paymentkit.flowfactory.interfaces.EligibilityIntentFactory
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

/**
 * The "redirection" step of a pending payment: PaymentsActivity opens its redirection page, which
 * loads the transaction's checkout URL in PaymentWebviewActivity.
 */
class RedirectionHandlerImpl : EligibilityIntentFactory {

    override fun createEligibilityIntent(
        context: Context,
        makePaymentTransaction: MakePaymentTransaction,
        paymentRequest: PaymentRequest
    ): Intent {
        // The keys PaymentWebviewActivity reads from its extras.
        val pageData = Bundle().apply {
            putString("checkout_url", makePaymentTransaction.checkoutUrl)
            putString("track_id", makePaymentTransaction.trackId)
            putString("order_id", paymentRequest.orderId)
            putString("amount", paymentRequest.amount)
            // A null isNoCvvFlow counts as false, so only an explicit true turns the flag on.
            putBoolean("is_no_cvv_flow", paymentRequest.isNoCvvFlow == true)
        }
        return Intent(context, PaymentsActivity::class.java).apply {
            putExtra("handle", "page_redirection")
            putExtra("page_data", pageData)
            // This flag sits on the outer intent rather than in page_data, so PaymentsActivity can
            // read it without opening the bundle; null again becomes false.
            putExtra("is_premium_checkout", paymentRequest.isPremiumCheckout == true)
        }
    }
}
