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
        // PaymentsActivity takes the app's answer under request code 7997 and completes the
        // payment with the track id and flow type of this launch.
        val intentData = PackageIntentData(uri = makePaymentTransaction.checkoutUrl, requestCode = 7997)
        return Intent(context, PaymentsActivity::class.java).apply {
            putExtra("handle", "page_intent_app")
            putExtra("page_data", intentData)
            putExtra("track_id", makePaymentTransaction.trackId)
            putExtra("flow_type", makePaymentTransaction.flowType)
            putExtra("is_premium_checkout", paymentRequest.isPremiumCheckout == true)
        }
    }
}
