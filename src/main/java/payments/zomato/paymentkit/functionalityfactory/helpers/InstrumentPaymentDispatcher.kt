/*
 * Supplies the per-case actions for PaymentMethodDispatcher when a payment uses the instrument on
 * its own. Each handler asks PaymentFactories.paymentMethodFactory for the matching method object
 * and returns it untyped. A caller builds it with a context, request and instrument, then calls
 * dispatch(), which runs exactly one handler. The instrument-specific handlers cast
 * paymentInstrument.defaultObject to the type that the payment method type implies, so a
 * mismatched defaultObject throws ClassCastException.
 */
package payments.zomato.paymentkit.functionalityfactory.helpers

import android.content.Context
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

class InstrumentPaymentDispatcher(
    private val context: Context,
    private val paymentRequest: PaymentRequest,
    private val paymentInstrument: PaymentInstrument
) : PaymentMethodDispatcher<Any?>(paymentRequest, paymentInstrument) {

    /**
     * Zero-amount and listed-type cases pass the whole instrument rather than its defaultObject.
     */
    override fun handleZeroAmount(): Any =
        PaymentFactories.paymentMethodFactory.createZeroAmountMethod(context, paymentRequest, paymentInstrument)

    /**
     * Credits-only needs just the context and request; the instrument isn't passed.
     */
    override fun handleCreditsOnly(): Any =
        PaymentFactories.paymentMethodFactory.createCreditsOnlyMethod(context, paymentRequest)

    /**
     * Declared Any?, the only handler whose result may be null, and dispatch hands that null to
     * its caller unchanged.
     */
    override fun handleCheckout(): Any? =
        PaymentFactories.paymentMethodFactory.createCheckoutMethod(context, paymentRequest, paymentInstrument)

    override fun handlePayOnDelivery(): Any =
        PaymentFactories.paymentMethodFactory.createPayOnDeliveryMethod(
            context, paymentInstrument.defaultObject as ZPayOnDelivery, paymentRequest
        )

    override fun handleUpiCollect(): Any =
        PaymentFactories.paymentMethodFactory.createUpiCollectMethod(
            context, paymentInstrument.defaultObject as ZUPICollect, paymentRequest
        )

    override fun handleUpi(): Any =
        PaymentFactories.paymentMethodFactory.createUpiMethod(
            context, paymentInstrument.defaultObject as ZUpi, paymentRequest
        )

    /**
     * Also reached for postpaid_wallet, so defaultObject must be a ZWallet for both types.
     */
    override fun handleWallet(): Any =
        PaymentFactories.paymentMethodFactory.createWalletMethod(
            context, paymentInstrument.defaultObject as ZWallet, paymentRequest
        )

    /**
     * Reached for both netbanking and bank_transfer; defaultObject must be a ZBank in either case.
     */
    override fun handleNetBanking(): Any =
        PaymentFactories.paymentMethodFactory.createNetBankingMethod(
            context, paymentInstrument.defaultObject as ZBank, paymentRequest
        )

    override fun handleCard(): Any =
        PaymentFactories.paymentMethodFactory.createCardMethod(
            context, paymentInstrument.defaultObject as ZCard, paymentRequest
        )

    override fun handleListedType(): Any =
        PaymentFactories.paymentMethodFactory.createListedTypeMethod(context, paymentRequest, paymentInstrument)
}
