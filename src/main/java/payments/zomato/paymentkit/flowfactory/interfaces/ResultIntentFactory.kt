/*
 * Declares a single contract that builds an Intent from only a context and a
 * MakePaymentTransaction; no PaymentRequest is involved.
 */
package payments.zomato.paymentkit.flowfactory.interfaces

import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction

interface ResultIntentFactory {
    fun createResultIntent(context: Context, makePaymentTransaction: MakePaymentTransaction): Intent
}
