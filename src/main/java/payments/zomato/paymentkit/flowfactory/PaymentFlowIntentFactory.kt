/*
 * Combines seven intent-factory interfaces into one object through Kotlin class delegation. Every
 * interface method is forwarded, unchanged, to the constructor argument named after its "by".
 * Callers can therefore use a single factory for every payment flow while each piece stays
 * replaceable.
 */
package payments.zomato.paymentkit.flowfactory

import payments.zomato.paymentkit.flowfactory.interfaces.EligibilityIntentFactory
import payments.zomato.paymentkit.flowfactory.interfaces.PaymentInformationIntentFactory
import payments.zomato.paymentkit.flowfactory.interfaces.PaymentRequestIntentFactory
import payments.zomato.paymentkit.flowfactory.interfaces.ProcessPaymentIntentFactory
import payments.zomato.paymentkit.flowfactory.interfaces.PromoIntentFactory
import payments.zomato.paymentkit.flowfactory.interfaces.ResultIntentFactory
import payments.zomato.paymentkit.flowfactory.interfaces.TransactionIntentFactory

/**
 * Which handler serves a call is decided only by the "by" clauses, not by parameter names. For
 * example, createEligibilityIntent goes to redirectionHandler, and createPromoIntent goes to
 * walletInvokeHandler.
 */
class PaymentFlowIntentFactory constructor(
    private val nativeOTPHandler: ProcessPaymentIntentFactory,
    private val redirectionHandler: EligibilityIntentFactory,
    private val directPollingHandler: ResultIntentFactory,
    private val otpVerificationHandler: PaymentInformationIntentFactory,
    private val bankTransferPollingHandler: TransactionIntentFactory,
    private val intentHandler: PaymentRequestIntentFactory,
    private val walletInvokeHandler: PromoIntentFactory
): ProcessPaymentIntentFactory by nativeOTPHandler,
    EligibilityIntentFactory by redirectionHandler,
    ResultIntentFactory by directPollingHandler,
    PaymentInformationIntentFactory by otpVerificationHandler,
    TransactionIntentFactory by bankTransferPollingHandler,
    PaymentRequestIntentFactory by intentHandler,
    PromoIntentFactory by walletInvokeHandler
