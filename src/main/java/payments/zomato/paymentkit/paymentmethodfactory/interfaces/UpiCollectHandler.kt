/*
 * Declares the UPI collect operations PaymentMethodFactory forwards to: validation before paying,
 * the params posted, and the instrument built, each around a ZUPICollect.
 */
package payments.zomato.paymentkit.paymentmethodfactory.interfaces

import android.content.Context
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * UPI collect: validation, the params posted for a VPA, and the VPA as an instrument.
 */
interface UpiCollectHandler {
    fun validate(context: Context, zUpiCollect: ZUPICollect, paymentRequest: PaymentRequest): IntentResult
    /**
     * wallet is the optional zomatoMoney share, passed through unchanged by the factory.
     */
    fun getPaymentParams(paymentRequest: PaymentRequest, zUpiCollect: ZUPICollect, wallet: ZWallet?): HashMap<String, String>
    /**
     * Named createInstrument, as in the UPI and wallet handlers, where the other handlers use
     * toPaymentInstrument.
     */
    fun createInstrument(paymentMethod: ZUPICollect): PaymentInstrument
}
