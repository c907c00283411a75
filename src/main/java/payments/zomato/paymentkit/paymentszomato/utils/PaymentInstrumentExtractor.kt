/*
 * Rebuilds a PaymentInstrument from an Intent's extras. It finds which known key is present and
 * passes that key's Serializable value to the matching creation method of the shared
 * paymentMethodFactory. Missing extras and a bundle with no recognised key both throw a
 * RuntimeException with the same message.
 */
package payments.zomato.paymentkit.paymentszomato.utils

import android.content.Intent
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories.paymentMethodFactory
import payments.zomato.paymentkit.wallets.ZWallet

fun getPaymentInstrument(data: Intent): PaymentInstrument {
    val bundle = data.extras ?:throw RuntimeException("[CRASH] extras data not present in getPaymentInstrument")
    // Keys are tested in this order and the first present one wins. For example, extras holding
    // both "saved_card" and "upi_data" yield a card instrument, so reordering these branches
    // changes which instrument such bundles produce.
    return when {
        // A key that is present with a null value, or with a value of another type, makes the cast
        // throw rather than falling through to a later branch.
        bundle.containsKey("saved_card") -> paymentMethodFactory.createCardInstrument(bundle.getSerializable("saved_card") as ZCard)
        bundle.containsKey("saved_bank") -> paymentMethodFactory.createBankInstrument(bundle.getSerializable("saved_bank") as ZBank)
        bundle.containsKey("bank_transfer") -> paymentMethodFactory.createBankTransferInstrument(bundle.getSerializable("bank_transfer") as ZBank)
        bundle.containsKey("linked_wallet") -> paymentMethodFactory.createWalletInstrument(bundle.getSerializable("linked_wallet") as ZWallet)
        bundle.containsKey("upi_data") -> paymentMethodFactory.createUpiInstrument(bundle.getSerializable("upi_data") as ZUpi)
        bundle.containsKey("upi_collect") -> paymentMethodFactory.createUpiCollectInstrument(bundle.getSerializable("upi_collect") as ZUPICollect)
        // "generic_payment_method" and "checkout" both hold a Subtype but are sent to different
        // factory methods.
        bundle.containsKey("generic_payment_method") -> paymentMethodFactory.createGenericInstrument(bundle.getSerializable("generic_payment_method") as Subtype)
        bundle.containsKey("saved_pay_on_delivery") -> paymentMethodFactory.createPayOnDeliveryInstrument(bundle.getSerializable("saved_pay_on_delivery") as ZPayOnDelivery)
        bundle.containsKey("checkout") -> paymentMethodFactory.createCheckoutInstrument(bundle.getSerializable("checkout") as Subtype)
         else -> throw RuntimeException("[CRASH] extras data not present in getPaymentInstrument")
    }
}
