package payments.zomato.paymentkit.paymentmethodfactory.implementations

import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.BankTransferHandler

/**
 * Builds bank-transfer instruments from a ZBank. They share the bank fields but carry their own
 * type and group, "bank_transfer", and nothing here builds parameters.
 */
class BankTransferHandlerImpl : BankTransferHandler {

    override fun toPaymentInstrument(zBankTransfer: ZBank): PaymentInstrument {
        return PaymentInstrument(
            paymentMethodName = zBankTransfer.name,
            paymentMethodImageUrl = zBankTransfer.imageUrl,
            paymentMethodType = "bank_transfer",
            paymentMethodId = zBankTransfer.id.toString(),
            paymentMethodSubtitle = zBankTransfer.subtitle,
            paymentMethodSubtitleColor = zBankTransfer.subtitleColor,
            paymentMethodStatus = zBankTransfer.status.toString(),
            defaultObject = zBankTransfer,
            paymentMethodGroup = "bank_transfer",
            displayTitle = zBankTransfer.name,
            postParams = zBankTransfer.postParams ?: zBankTransfer.additionalParams,
            shouldRetainPaymentMethod = zBankTransfer.shouldRetainPaymentMethod
        )
    }
}
