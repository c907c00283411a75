/*
 * Supplies PaymentMethodDispatcher's per-case actions for a payment that combines the instrument
 * with paymentInstrument.zomatoMoney. Each handler calls a money-wallet variant on
 * PaymentFactories.paymentMethodFactory, usually passing the request, the cast defaultObject and
 * zomatoMoney. Unlike InstrumentPaymentDispatcher it keeps the application context, and only the
 * zero-amount and card handlers pass it on. As with the other dispatcher, dispatch() picks exactly
 * one handler, and a defaultObject that doesn't match the payment type throws ClassCastException.
 */
package payments.zomato.paymentkit.functionalityfactory.helpers

import android.content.Context
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * ctx is a plain constructor parameter, not a property; only its applicationContext is kept.
 */
class MoneyWalletDispatcher(
    ctx: Context,
    private val paymentRequest: PaymentRequest,
    private val paymentInstrument: PaymentInstrument
) : PaymentMethodDispatcher<Any?>(paymentRequest, paymentInstrument) {

    // Platform type on purpose: null is only rejected where the context is used
    private val context = ctx.applicationContext

    /**
     * One of only two handlers that use the stored application context.
     */
    override fun handleZeroAmount(): Any =
        PaymentFactories.paymentMethodFactory.createMoneyWalletZeroAmountMethod(context, paymentRequest, paymentInstrument)

    /**
     * Credits-only passes zomatoMoney directly instead of the whole instrument.
     */
    override fun handleCreditsOnly(): Any =
        PaymentFactories.paymentMethodFactory.createMoneyWalletCreditsOnlyMethod(paymentRequest, paymentInstrument.zomatoMoney)

    /**
     * Declared Any?, so a null checkout result can reach dispatch's caller.
     */
    override fun handleCheckout(): Any? =
        PaymentFactories.paymentMethodFactory.createMoneyWalletCheckoutMethod(paymentRequest, paymentInstrument)

    override fun handlePayOnDelivery(): Any =
        PaymentFactories.paymentMethodFactory.createMoneyWalletPayOnDeliveryMethod(
            paymentRequest, paymentInstrument.defaultObject as ZPayOnDelivery, paymentInstrument.zomatoMoney
        )

    override fun handleUpiCollect(): Any =
        PaymentFactories.paymentMethodFactory.createMoneyWalletUpiCollectMethod(
            paymentRequest, paymentInstrument.defaultObject as ZUPICollect, paymentInstrument.zomatoMoney
        )

    override fun handleUpi(): Any =
        PaymentFactories.paymentMethodFactory.createMoneyWalletUpiMethod(
            paymentRequest, paymentInstrument.defaultObject as ZUpi, paymentInstrument.zomatoMoney
        )

    /**
     * Also reached for postpaid_wallet, so defaultObject must be a ZWallet.
     */
    override fun handleWallet(): Any =
        PaymentFactories.paymentMethodFactory.createMoneyWalletWalletMethod(
            paymentRequest, paymentInstrument.defaultObject as ZWallet, paymentInstrument.zomatoMoney
        )

    /**
     * Net banking and bank_transfer pass the whole instrument, with no cast of defaultObject.
     */
    override fun handleNetBanking(): Any =
        PaymentFactories.paymentMethodFactory.createMoneyWalletNetBankingMethod(paymentRequest, paymentInstrument)

    /**
     * Card is the other handler that uses the stored application context, and it takes the context
     * first and the request second.
     */
    override fun handleCard(): Any =
        PaymentFactories.paymentMethodFactory.createCardWithMoneyWalletMethod(
            context, paymentRequest, paymentInstrument.defaultObject as ZCard, paymentInstrument.zomatoMoney
        )

    /**
     * Listed types pass the whole instrument, so defaultObject isn't cast here.
     */
    override fun handleListedType(): Any =
        PaymentFactories.paymentMethodFactory.createMoneyWalletListedTypeMethod(paymentRequest, paymentInstrument)
}
