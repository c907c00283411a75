package payments.zomato.paymentkit.flowfactory.implementations

import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.flowfactory.interfaces.PaymentRequestIntentFactory
import payments.zomato.paymentkit.models.PackageIntentData
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

/**
 * The "upi" and "intent_flow" steps of a pending payment: PaymentsActivity opens its app intent
 * page, which hands the transaction's link (its checkout URL, the only link the transaction
 * carries) to the app that can pay it.
 */
class IntentHandlerImpl : PaymentRequestIntentFactory {

    override fun createPaymentRequestIntent(
        context: Context,
        makePaymentTransaction: MakePaymentTransaction,
        paymentRequest: PaymentRequest
    ): Intent {
        val intentData = PackageIntentData(uri = makePaymentTransaction.checkoutUrl)
        return Intent(context, PaymentsActivity::class.java).apply {
            putExtra("handle", "page_intent_app")
            putExtra("page_data", intentData)
            putExtra("is_premium_checkout", paymentRequest.isPremiumCheckout == true)
        }
    }
}
