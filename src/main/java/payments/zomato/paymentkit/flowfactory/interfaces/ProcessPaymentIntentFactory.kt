/*
 * Declares a single contract that builds an Intent from a context, a MakePaymentTransaction and a
 * PaymentRequest; implementations choose its target and extras.
 */
package payments.zomato.paymentkit.flowfactory.interfaces

import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

interface ProcessPaymentIntentFactory {
    fun createProcessPaymentIntent(context: Context, makePaymentTransaction: MakePaymentTransaction, paymentRequest: PaymentRequest): Intent
}
