/*
 * Declares one method that builds an Intent from a context and a MakePaymentTransaction alone,
 * without a PaymentRequest.
 */
package payments.zomato.paymentkit.flowfactory.interfaces

import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction

interface PromoIntentFactory {
    fun createPromoIntent(context: Context, makePaymentTransaction: MakePaymentTransaction): Intent
}
