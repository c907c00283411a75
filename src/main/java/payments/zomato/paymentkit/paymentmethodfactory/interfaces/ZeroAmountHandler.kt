package payments.zomato.paymentkit.paymentmethodfactory.interfaces

import android.content.Context
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult

/**
 * Payments of a zero amount: the params posted for the instrument, and validation.
 */
interface ZeroAmountHandler {
    fun getPaymentParams(context: Context, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): HashMap<String, String>
    fun validate(context: Context, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): IntentResult
}
