package payments.zomato.paymentkit.paymentmethodfactory.interfaces

import android.content.Context
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * UPI: validation, the params posted for a UPI app, and the app as an instrument.
 */
interface UpiHandler {
    fun validate(context: Context, zUpi: ZUpi, paymentRequest: PaymentRequest): IntentResult
    fun getPaymentParams(paymentRequest: PaymentRequest, zUpi: ZUpi, wallet: ZWallet?): HashMap<String, String>
    fun createInstrument(paymentMethod: ZUpi): PaymentInstrument
}
