/*
 * Credits-only payments involve no instrument: both operations work from the request, and only the
 * params take the wallet.
 */
package payments.zomato.paymentkit.paymentmethodfactory.interfaces

import android.content.Context
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Payments paid from credits alone, with an optional wallet share.
 */
interface CreditHandler {
    fun checkEligibility(context: Context, paymentRequest: PaymentRequest): IntentResult
    /**
     * wallet may be null; PaymentMethodFactory passes its zomatoMoney argument through unchanged.
     */
    fun getPaymentParams(paymentRequest: PaymentRequest, wallet: ZWallet?): HashMap<String, String>
}
