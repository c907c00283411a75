/*
 * Declares a single contract that turns a context, a MakePaymentTransaction and a PaymentRequest
 * into an Intent; implementations decide how it is filled.
 */
package payments.zomato.paymentkit.flowfactory.interfaces

import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

interface EligibilityIntentFactory {
    fun createEligibilityIntent(context: Context, makePaymentTransaction: MakePaymentTransaction, paymentRequest: PaymentRequest): Intent
}
