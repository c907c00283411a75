package payments.zomato.paymentkit.functionalityfactory.interfaces

import android.app.Activity
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult

interface EligibilityForPaymentHandler {
    /**
     * Whether the instrument can pay right away; when it cannot, the result carries the screen to
     * open first.
     */
    fun createFunctionality(
        context: Activity,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument,
    ): IntentResult
}
