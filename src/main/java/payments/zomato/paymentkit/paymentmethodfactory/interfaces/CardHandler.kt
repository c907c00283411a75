package payments.zomato.paymentkit.paymentmethodfactory.interfaces

import android.content.Context
import android.os.Bundle
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Cards: eligibility, the params posted for a card (with an optional wallet share), the card as an
 * instrument, and the arguments of the CVV screen.
 */
interface CardHandler {
    fun checkEligibility(context: Context, zCard: ZCard, paymentRequest: PaymentRequest): IntentResult
    fun getPaymentParams(context: Context, paymentRequest: PaymentRequest, zCard: ZCard, wallet: ZWallet?): HashMap<String, String>
    fun toPaymentInstrument(zCard: ZCard): PaymentInstrument
    fun createCvvBundle(card: ZCard, amount: String?): Bundle
}
