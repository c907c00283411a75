package payments.zomato.paymentkit.paymentmethodfactory.interfaces

import android.content.Context
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Wallets: validation, the params posted for a wallet, and the wallet as an instrument.
 */
interface WalletHandler {
    fun validate(context: Context, zWallet: ZWallet, paymentRequest: PaymentRequest): IntentResult
    fun getPaymentParams(paymentRequest: PaymentRequest, zWallet: ZWallet, wallet: ZWallet?): HashMap<String, String>
    fun createInstrument(paymentMethod: ZWallet): PaymentInstrument
}
