/*
 * Converts a ZBank into a PaymentInstrument for bank transfer, using the same field mapping as the
 * netbanking handler but "bank_transfer" as both the payment type and the promo type.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.BankTransferHandler

class BankTransferHandlerImpl : BankTransferHandler {

    override fun toPaymentInstrument(zBankTransfer: ZBank): PaymentInstrument {
        // postParams takes the bank's postParams and falls back to additionalParams only when
        // postParams is null.
        return PaymentInstrument(
            paymentMethodName = zBankTransfer.name,
            imageURL = zBankTransfer.imageUrl,
            paymentMethodType = "bank_transfer",
            paymentMethodId = zBankTransfer.id.toString(),
            subtitle = zBankTransfer.subtitle,
            subtitleColor = zBankTransfer.subtitleColor,
            status = zBankTransfer.status.toString(),
            defaultObject = zBankTransfer,
            paymentMethodTypeForPromo = "bank_transfer",
            displayText = zBankTransfer.name,
            postParams = zBankTransfer.postParams ?: zBankTransfer.additionalParams,
            shouldRetainPaymentMethod = zBankTransfer.shouldRetainPaymentMethod
        )
    }
}
