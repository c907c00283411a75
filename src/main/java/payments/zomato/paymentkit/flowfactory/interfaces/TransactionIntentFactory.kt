/*
 * Declares one method that turns a context and a MakePaymentTransaction into an Intent, leaving
 * its contents to implementations.
 */
package payments.zomato.paymentkit.flowfactory.interfaces

import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.models.Response.MakePaymentTransaction

interface TransactionIntentFactory {
    fun createTransactionIntent(
        context: Context, makePaymentTransaction: MakePaymentTransaction
    ): Intent
}
