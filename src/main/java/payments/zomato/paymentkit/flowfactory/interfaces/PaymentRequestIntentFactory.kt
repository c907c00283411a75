/*
 * Declares one method that turns a context, a MakePaymentTransaction and a PaymentRequest into an
 * Intent; what the Intent carries is left to implementations.
 */
package payments.zomato.paymentkit.flowfactory.interfaces

import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

interface PaymentRequestIntentFactory {
    fun createPaymentRequestIntent(context: Context, makePaymentTransaction: MakePaymentTransaction, paymentRequest: PaymentRequest): Intent
}
