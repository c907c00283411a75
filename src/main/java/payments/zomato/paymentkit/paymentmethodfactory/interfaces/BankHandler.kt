package payments.zomato.paymentkit.paymentmethodfactory.interfaces

import android.content.Context
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult

/**
 * Net banking: eligibility, the params posted for a chosen bank, and the bank as an instrument.
 */
interface BankHandler {
    fun checkEligibility(context: Context, zBank: ZBank, paymentRequest: PaymentRequest): IntentResult
    fun getPaymentParams(paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): HashMap<String, String>
    fun toPaymentInstrument(zBank: ZBank): PaymentInstrument
}
