/*
 * Declares how a caller turns an activity, a payment request and a chosen payment instrument into
 * an IntentResult that it can then act on.
 */
package payments.zomato.paymentkit.functionalityfactory.interfaces

import android.app.Activity

import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult

interface PaymentFunctionalityFactory {
    fun createFunctionality(
        activity: Activity,
        paymentRequest: PaymentRequest,
        method: PaymentInstrument,
    ): IntentResult
}
