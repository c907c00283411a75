package payments.zomato.paymentkit.paymentmethodfactory.interfaces

import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.models.PaymentInstrument

/**
 * Bank transfer: a bank shown as a transfer instrument.
 */
interface BankTransferHandler {
    fun toPaymentInstrument(zBankTransfer: ZBank): PaymentInstrument
}
