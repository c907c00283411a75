package payments.zomato.paymentkit.functionalityfactory.implementations

import android.app.Activity
import payments.zomato.paymentkit.functionalityfactory.helpers.InstrumentPaymentDispatcher
import payments.zomato.paymentkit.functionalityfactory.interfaces.EligibilityForPaymentHandler
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult

/**
 * Whether an instrument can pay right away: the eligibility check of the handler its method type
 * (or the request's amounts) selects.
 */
class EligibilityForPaymentHandlerImpl : EligibilityForPaymentHandler {

    override fun createFunctionality(
        context: Activity,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument
    ): IntentResult {
        // Every branch of the instrument dispatcher answers with the handler's IntentResult.
        return InstrumentPaymentDispatcher(context, paymentRequest, paymentInstrument).dispatch() as IntentResult
    }
}
