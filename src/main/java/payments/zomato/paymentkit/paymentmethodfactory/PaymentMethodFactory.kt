/*
 * Holds no state beyond the twelve handlers it is given. Every method passes its arguments
 * straight to one handler and returns that handler's result unchanged. The generic, default and
 * pay-on-delivery handlers are concrete classes rather than interfaces, so those paths cannot be
 * swapped at construction. The money-wallet methods for pay on delivery, UPI collect, UPI, wallet,
 * net banking, card and listed types go through the matching get…Params method, so a change to one
 * of those changes both paths. The zero-amount, credits-only and checkout ones call their
 * handlers' param builders directly.
 */
package payments.zomato.paymentkit.paymentmethodfactory

import android.content.Context
import android.os.Bundle
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.implementations.DefaultHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.GenericHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.PayOnDeliveryHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.BankHandler
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.BankTransferHandler
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.CardHandler
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.CheckoutHandler
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.CreditHandler
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.UpiCollectHandler
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.UpiHandler
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.WalletHandler
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.ZeroAmountHandler
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * One entry point over the per-method handlers. For each payment method it builds the instrument
 * (create...Instrument), checks whether it can be paid right away (create...Method, used by
 * InstrumentPaymentDispatcher) and builds the params posted with the payment, with the
 * zomatoMoney wallet that may fund part of it (get...Params and createMoneyWallet...Method, used
 * by ZeroAmountHandlerImpl and MoneyWalletDispatcher).
 */
class PaymentMethodFactory(
    private val cardHandler: CardHandler,
    private val bankHandler: BankHandler,
    private val bankTransferHandler: BankTransferHandler,
    private val walletHandler: WalletHandler,
    private val upiHandler: UpiHandler,
    private val upiCollectHandler: UpiCollectHandler,
    private val genericPaymentHandler: GenericHandlerImpl,
    private val creditHandler: CreditHandler,
    private val defaultHandler: DefaultHandlerImpl,
    private val zeroAmountHandler: ZeroAmountHandler,
    private val payOnDeliveryHandler: PayOnDeliveryHandlerImpl,
    private val checkoutHandler: CheckoutHandler
) {

    // Instruments

    fun createCardInstrument(zCard: ZCard): PaymentInstrument = cardHandler.toPaymentInstrument(zCard)

    /**
     * Net banking and bank transfer both take a ZBank. Which handler maps it depends only on which
     * of these two methods the caller picks.
     */
    fun createBankInstrument(zBank: ZBank): PaymentInstrument = bankHandler.toPaymentInstrument(zBank)

    /**
     * The bank-transfer handler only builds instruments; this class has no eligibility or params
     * method for bank transfer.
     */
    fun createBankTransferInstrument(zBank: ZBank): PaymentInstrument = bankTransferHandler.toPaymentInstrument(zBank)

    fun createWalletInstrument(zWallet: ZWallet): PaymentInstrument = walletHandler.createInstrument(zWallet)

    fun createUpiInstrument(zUpi: ZUpi): PaymentInstrument = upiHandler.createInstrument(zUpi)

    fun createUpiCollectInstrument(zUpiCollect: ZUPICollect): PaymentInstrument =
        upiCollectHandler.createInstrument(zUpiCollect)

    /**
     * Listed types get the generic instrument, whose method type and promo type are both the
     * subtype's type string.
     */
    fun createGenericInstrument(subtype: Subtype): PaymentInstrument = genericPaymentHandler.toPaymentInstrument(subtype)

    /**
     * The handler fixes both the method type and the promo type to "pay_on_delivery".
     */
    fun createPayOnDeliveryInstrument(zPayOnDelivery: ZPayOnDelivery): PaymentInstrument =
        payOnDeliveryHandler.toPaymentInstrument(zPayOnDelivery)

    /**
     * Takes a Subtype as createGenericInstrument does, but the checkout handler maps it, so the
     * caller's choice of method decides which mapping applies.
     */
    fun createCheckoutInstrument(checkout: Subtype): PaymentInstrument = checkoutHandler.toPaymentInstrument(checkout)

    /** The arguments of the CVV screen a recache card opens before paying [amount]. */
    fun getCardRecacheBundle(card: ZCard, amount: String?): Bundle = cardHandler.createCvvBundle(card, amount)

    // Eligibility: IntentResult(true) pays now, otherwise the result carries the screen to open first

    fun createZeroAmountMethod(context: Context, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): IntentResult =
        zeroAmountHandler.validate(context, paymentRequest, paymentInstrument)

    /**
     * The only eligibility check without an instrument: a credits-only payment is judged from the
     * request alone.
     */
    fun createCreditsOnlyMethod(context: Context, paymentRequest: PaymentRequest): IntentResult =
        creditHandler.checkEligibility(context, paymentRequest)

    fun createCheckoutMethod(context: Context, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): IntentResult =
        checkoutHandler.checkEligibility(context, paymentRequest, paymentInstrument)

    /**
     * With PayOnDeliveryHandlerImpl this always returns IntentResult(true), whatever is passed in.
     */
    fun createPayOnDeliveryMethod(context: Context, zPayOnDelivery: ZPayOnDelivery, paymentRequest: PaymentRequest): IntentResult =
        payOnDeliveryHandler.checkEligibility(context, zPayOnDelivery, paymentRequest)

    /**
     * Unlike createZeroAmountMethod and createCheckoutMethod, the method object comes before the
     * request here and in the following eligibility methods.
     */
    fun createUpiCollectMethod(context: Context, zUpiCollect: ZUPICollect, paymentRequest: PaymentRequest): IntentResult =
        upiCollectHandler.validate(context, zUpiCollect, paymentRequest)

    fun createUpiMethod(context: Context, zUpi: ZUpi, paymentRequest: PaymentRequest): IntentResult =
        upiHandler.validate(context, zUpi, paymentRequest)

    fun createWalletMethod(context: Context, zWallet: ZWallet, paymentRequest: PaymentRequest): IntentResult =
        walletHandler.validate(context, zWallet, paymentRequest)

    fun createNetBankingMethod(context: Context, zBank: ZBank, paymentRequest: PaymentRequest): IntentResult =
        bankHandler.checkEligibility(context, zBank, paymentRequest)

    fun createCardMethod(context: Context, zCard: ZCard, paymentRequest: PaymentRequest): IntentResult =
        cardHandler.checkEligibility(context, zCard, paymentRequest)

    /**
     * With GenericHandlerImpl this always returns IntentResult(true), so a listed type never opens
     * a screen first.
     */
    fun createListedTypeMethod(context: Context, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): IntentResult =
        genericPaymentHandler.checkEligibility(context, paymentRequest, paymentInstrument)

    // Params; [zomatoMoney] is the wallet that funds the payment when the request carries credits

    fun getCardParams(context: Context, paymentRequest: PaymentRequest, zCard: ZCard, zomatoMoney: ZWallet?): HashMap<String, String> =
        cardHandler.getPaymentParams(context, paymentRequest, zCard, zomatoMoney)

    /**
     * Net banking takes the instrument rather than the bank, and no wallet, so no zomatoMoney
     * share is passed to its handler.
     */
    fun getNetBankingParams(paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): HashMap<String, String> =
        bankHandler.getPaymentParams(paymentRequest, paymentInstrument)

    fun getWalletParams(paymentRequest: PaymentRequest, zWallet: ZWallet, zomatoMoney: ZWallet?): HashMap<String, String> =
        walletHandler.getPaymentParams(paymentRequest, zWallet, zomatoMoney)

    fun getUpiParams(paymentRequest: PaymentRequest, zUpi: ZUpi, zomatoMoney: ZWallet?): HashMap<String, String> =
        upiHandler.getPaymentParams(paymentRequest, zUpi, zomatoMoney)

    fun getUpiCollectParams(paymentRequest: PaymentRequest, zUpiCollect: ZUPICollect, zomatoMoney: ZWallet?): HashMap<String, String> =
        upiCollectHandler.getPaymentParams(paymentRequest, zUpiCollect, zomatoMoney)

    /**
     * When the request's credits are positive, the handler turns these params into a wallet
     * recharge. wallet_type is zomatoMoney's type, or "self" when that type is null or empty.
     */
    fun getPayOnDeliveryParams(paymentRequest: PaymentRequest, zPayOnDelivery: ZPayOnDelivery, zomatoMoney: ZWallet?): HashMap<String, String> =
        payOnDeliveryHandler.getPaymentParams(paymentRequest, zPayOnDelivery, zomatoMoney)

    /** The params of a method type that has no handler of its own. */
    fun getCommonParams(paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): HashMap<String, String> =
        defaultHandler.getPaymentParams(paymentRequest, paymentInstrument)

    /**
     * Returns params, not an IntentResult, built by the zero-amount handler. It is the only params
     * path besides the card one that needs a Context.
     */
    fun createMoneyWalletZeroAmountMethod(context: Context, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): HashMap<String, String> =
        zeroAmountHandler.getPaymentParams(context, paymentRequest, paymentInstrument)

    /**
     * Credits-only params take just the request and the wallet; no instrument is involved.
     */
    fun createMoneyWalletCreditsOnlyMethod(paymentRequest: PaymentRequest, zomatoMoney: ZWallet?): HashMap<String, String> =
        creditHandler.getPaymentParams(paymentRequest, zomatoMoney)

    /**
     * The checkout handler's params take no wallet, so a zomatoMoney share is never passed for
     * checkout subtypes.
     */
    fun createMoneyWalletCheckoutMethod(paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): HashMap<String, String> =
        checkoutHandler.getPaymentParams(paymentRequest, paymentInstrument)

    /**
     * Gives the same result as getPayOnDeliveryParams for the same arguments; this and the next
     * four methods only delegate to their get…Params twins.
     */
    fun createMoneyWalletPayOnDeliveryMethod(paymentRequest: PaymentRequest, zPayOnDelivery: ZPayOnDelivery, zomatoMoney: ZWallet?): HashMap<String, String> =
        getPayOnDeliveryParams(paymentRequest, zPayOnDelivery, zomatoMoney)

    fun createMoneyWalletUpiCollectMethod(paymentRequest: PaymentRequest, zUpiCollect: ZUPICollect, zomatoMoney: ZWallet?): HashMap<String, String> =
        getUpiCollectParams(paymentRequest, zUpiCollect, zomatoMoney)

    fun createMoneyWalletUpiMethod(paymentRequest: PaymentRequest, zUpi: ZUpi, zomatoMoney: ZWallet?): HashMap<String, String> =
        getUpiParams(paymentRequest, zUpi, zomatoMoney)

    fun createMoneyWalletWalletMethod(paymentRequest: PaymentRequest, zWallet: ZWallet, zomatoMoney: ZWallet?): HashMap<String, String> =
        getWalletParams(paymentRequest, zWallet, zomatoMoney)

    /**
     * Has no zomatoMoney parameter, matching getNetBankingParams.
     */
    fun createMoneyWalletNetBankingMethod(paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): HashMap<String, String> =
        getNetBankingParams(paymentRequest, paymentInstrument)

    /**
     * The argument order differs from createCardMethod: the request comes before the card, after
     * the Context.
     */
    fun createCardWithMoneyWalletMethod(context: Context, paymentRequest: PaymentRequest, zCard: ZCard, zomatoMoney: ZWallet?): HashMap<String, String> =
        getCardParams(context, paymentRequest, zCard, zomatoMoney)

    /**
     * With positive credits, the default handler makes these params a wallet recharge whose
     * recharge_method_type is the instrument's own type.
     */
    fun createMoneyWalletListedTypeMethod(paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): HashMap<String, String> =
        getCommonParams(paymentRequest, paymentInstrument)
}
