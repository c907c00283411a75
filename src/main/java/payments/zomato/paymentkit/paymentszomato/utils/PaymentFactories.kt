/*
 * Holds one shared instance each of the payment-method, flow and functionality factories. Each is
 * built once when the object is first accessed, and each is wired with newly constructed handler
 * implementations. Because the fields are @JvmField, Java code reads them as static fields, and
 * Kotlin code such as getPaymentInstrument imports paymentMethodFactory directly. addFormField and
 * its chained builder extension add a pair to an OkHttp FormBody only when both key and value
 * carry text.
 */
package payments.zomato.paymentkit.paymentszomato.utils

import okhttp3.FormBody
import payments.zomato.paymentkit.flowfactory.PaymentFlowIntentFactory
import payments.zomato.paymentkit.flowfactory.implementations.BankTransferPollingHandlerImpl
import payments.zomato.paymentkit.flowfactory.implementations.DirectPollingHandlerImpl
import payments.zomato.paymentkit.flowfactory.implementations.IntentHandlerImpl
import payments.zomato.paymentkit.flowfactory.implementations.NativeOTPHandlerImpl
import payments.zomato.paymentkit.flowfactory.implementations.OTPVerificationHandlerImpl
import payments.zomato.paymentkit.flowfactory.implementations.RedirectionHandlerImpl
import payments.zomato.paymentkit.flowfactory.implementations.WalletInvokeHandlerImpl
import payments.zomato.paymentkit.functionalityfactory.PaymentFunctionalityFactory
import payments.zomato.paymentkit.functionalityfactory.implementations.DefaultPaymentMethodHandlerImpl
import payments.zomato.paymentkit.functionalityfactory.implementations.EligibilityForPaymentHandlerImpl
import payments.zomato.paymentkit.functionalityfactory.implementations.PaymentInformationHandlerImpl
import payments.zomato.paymentkit.functionalityfactory.implementations.ProcessPaymentHandlerImpl
import payments.zomato.paymentkit.functionalityfactory.implementations.PromoBasedPaymentMethodHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.PaymentMethodFactory
import payments.zomato.paymentkit.paymentmethodfactory.implementations.BankHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.BankTransferHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.CardHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.CheckoutHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.CreditHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.DefaultHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.GenericHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.PayOnDeliveryHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.UPICollectHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.UPIHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.WalletHandlerImpl
import payments.zomato.paymentkit.paymentmethodfactory.implementations.ZeroAmountHandlerImpl

/** The SDK's shared handler factories and form helpers; Java callers reach them statically. */
object PaymentFactories {

/**
 * Twelve handlers, one per method kind. Changing a constructor argument here changes the handler
 * that every user of this shared instance gets, including getPaymentInstrument.
 */
@JvmField
val paymentMethodFactory = PaymentMethodFactory(
    cardHandler = CardHandlerImpl(),
    bankHandler = BankHandlerImpl(),
    bankTransferHandler = BankTransferHandlerImpl(),
    walletHandler = WalletHandlerImpl(),
    upiHandler = UPIHandlerImpl(),
    upiCollectHandler = UPICollectHandlerImpl(),
    genericPaymentHandler = GenericHandlerImpl(),
    creditHandler = CreditHandlerImpl(),
    defaultHandler = DefaultHandlerImpl(),
    zeroAmountHandler = ZeroAmountHandlerImpl(),
    payOnDeliveryHandler = PayOnDeliveryHandlerImpl(),
    checkoutHandler = CheckoutHandlerImpl()
)

/**
 * Seven flow handlers, built once and shared for as long as the object lives, like the other
 * factories.
 */
@JvmField
val flowFactory = PaymentFlowIntentFactory(
    nativeOTPHandler = NativeOTPHandlerImpl(),
    redirectionHandler = RedirectionHandlerImpl(),
    directPollingHandler = DirectPollingHandlerImpl(),
    otpVerificationHandler = OTPVerificationHandlerImpl(),
    bankTransferPollingHandler = BankTransferPollingHandlerImpl(),
    intentHandler = IntentHandlerImpl(),
    walletInvokeHandler = WalletInvokeHandlerImpl()
)
/**
 * Five functionality handlers, shared in the same way as the two factories above.
 */
@JvmField
val functionalityFactory: PaymentFunctionalityFactory = PaymentFunctionalityFactory(
    defaultPaymentMethodHandler = DefaultPaymentMethodHandlerImpl(),
    processPaymentHandler = ProcessPaymentHandlerImpl(),
    paymentInformationHandler = PaymentInformationHandlerImpl(),
    eligibilityForPaymentHandler = EligibilityForPaymentHandlerImpl(),
    promoBasedPaymentMethodHandler = PromoBasedPaymentMethodHandlerImpl()
)
/**
 * Mutates the given builder and returns nothing; the extension below wraps this call in apply so
 * calls can be chained. A pair is dropped if either side is null, empty or whitespace only. For
 * example, ("upi", " ") is skipped while ("upi", "a@b") is added, so this call never adds a blank
 * key or value.
 */
@JvmStatic
fun addFormField(builder: FormBody.Builder, key: String?, value: String?) {
    // isNullOrBlank carries a contract, so after both checks the compiler treats key and value as
    // non-null String, as builder.add requires.
    if (!key.isNullOrBlank() && !value.isNullOrBlank()) {
        builder.add(key, value)
    }
}
}

/** Chained form of [PaymentFactories.addFormField]. */
fun FormBody.Builder.addFormField(key: String?, value: String?): FormBody.Builder =
    apply { PaymentFactories.addFormField(this, key, value) }
