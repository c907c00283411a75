/*
 * Declares what a checkout handler must provide for PaymentMethodFactory: an instrument for a
 * checkout Subtype, eligibility before paying, and the params posted for it.
 */
package payments.zomato.paymentkit.paymentmethodfactory.interfaces

import android.content.Context
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult

/**
 * Checkout subtypes: the subtype as an instrument, its params and its eligibility.
 */
interface CheckoutHandler {
    fun toPaymentInstrument(checkout: Subtype): PaymentInstrument
    /**
     * Takes no wallet argument, unlike the card, wallet and UPI builders.
     */
    fun getPaymentParams(paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): HashMap<String, String>
    /**
     * IntentResult(true) means the payment can go ahead now.
     */
    fun checkEligibility(context: Context, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): IntentResult
}
