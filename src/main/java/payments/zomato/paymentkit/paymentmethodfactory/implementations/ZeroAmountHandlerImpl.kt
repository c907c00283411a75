/*
 * Produces the request parameters for a zero-amount payment by dispatching on the stored
 * instrument. getPaymentParams reads the instrument's paymentMethodType and casts its
 * defaultObject back to the matching method class. It then hands the work to the shared payment
 * method factory, passing zomatoMoney along for the types that take it. validate accepts every
 * call.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import android.content.Context

import java.util.HashMap

import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.CommonPaymentTypes
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.ZeroAmountHandler
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

class ZeroAmountHandlerImpl : ZeroAmountHandler {
    override fun getPaymentParams(
        context: Context,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument
    ): HashMap<String, String> {
        val paymentMethodType = paymentInstrument.paymentMethodType
        // All parameter building is delegated to the shared factory from PaymentFactories, so this
        // class only routes.
        val factory = PaymentFactories.paymentMethodFactory
        // Branches are tested top to bottom. card, netbanking, bank_transfer, wallet and upi are
        // matched before the shared CommonPaymentTypes list, so they never reach getCommonParams.
        // If upi_collect or pay_on_delivery were in that list, the common branch would win.
        val params = when {
            paymentMethodType == "card" -> {
                // The cast throws ClassCastException if defaultObject is not a ZCard. The same
                // holds for the casts in the other branches, which expect the object that match
                // the type's handler.
                val card = paymentInstrument.defaultObject as ZCard
                factory.getCardParams(context, paymentRequest, card, paymentInstrument.zomatoMoney)
            }
            paymentMethodType == "netbanking" || paymentMethodType == "bank_transfer" -> {
                // netbanking and bank_transfer pass the whole instrument rather than a cast object
                // and take no zomatoMoney.
                factory.getNetBankingParams(paymentRequest, paymentInstrument)
            }
            paymentMethodType == "wallet" -> {
                val wallet = paymentInstrument.defaultObject as ZWallet
                factory.getWalletParams(paymentRequest, wallet, paymentInstrument.zomatoMoney)
            }
            paymentMethodType == "upi" -> {
                val upi = paymentInstrument.defaultObject as ZUpi
                factory.getUpiParams(paymentRequest, upi, paymentInstrument.zomatoMoney)
            }
            paymentMethodType in CommonPaymentTypes.paymentMethodTypes -> {
                factory.getCommonParams(paymentRequest, paymentInstrument)
            }
            paymentMethodType == "upi_collect" -> {
                val upiCollect = paymentInstrument.defaultObject as ZUPICollect
                factory.getUpiCollectParams(paymentRequest, upiCollect, paymentInstrument.zomatoMoney)
            }
            paymentMethodType == "pay_on_delivery" -> {
                val payOnDelivery = paymentInstrument.defaultObject as ZPayOnDelivery
                factory.getPayOnDeliveryParams(paymentRequest, payOnDelivery, paymentInstrument.zomatoMoney)
            }
            else -> {
                // An unrecognized or null paymentMethodType fails with a RuntimeException instead
                // of returning an empty map.
                throw RuntimeException("[CRASH] ambiguous payment method type in zero amount flow")
            }
        }
        return params
    }

    /**
     * Always returns IntentResult(true); no instrument or amount is inspected.
     */
    override fun validate(
        context: Context,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument
    ): IntentResult {
        return IntentResult(true)
    }
}
