/*
 * Declares one method that builds an Intent from a context, a MakePaymentTransaction and a
 * PaymentRequest, leaving its target and extras to implementations.
 */
package payments.zomato.paymentkit.flowfactory.interfaces

import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

interface PaymentInformationIntentFactory {
    fun createPaymentInformationIntent(context: Context, makePaymentTransaction: MakePaymentTransaction, paymentRequest: PaymentRequest): Intent
}
