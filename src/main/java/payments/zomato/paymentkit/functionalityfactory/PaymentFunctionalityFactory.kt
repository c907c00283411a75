/*
 * Bundles five handler objects behind one object that implements all five of their interfaces, so
 * a caller can hold a single reference for default payments, payload building, launching,
 * eligibility and promo payments. Every override forwards its arguments unchanged to the matching
 * handler and returns that handler's result, adding no checks, state or call order of its own. The
 * handlers are fixed at construction and can't be replaced afterwards. Which behaviour runs
 * therefore depends entirely on the handlers passed in.
 */
package payments.zomato.paymentkit.functionalityfactory

import android.app.Activity
import android.content.Context
import payments.zomato.paymentkit.functionalityfactory.interfaces.DefaultPaymentMethodHandler
import payments.zomato.paymentkit.functionalityfactory.interfaces.EligibilityForPaymentHandler
import payments.zomato.paymentkit.functionalityfactory.interfaces.PaymentLauncher
import payments.zomato.paymentkit.functionalityfactory.interfaces.PaymentPayloadBuilder
import payments.zomato.paymentkit.functionalityfactory.interfaces.PromoPaymentHandler
import payments.zomato.paymentkit.makePayment.DefaultPaymentCallback
import payments.zomato.paymentkit.makePayment.MakePaymentCallback
import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.makePayment.PromoPaymentCallback
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import java.util.HashMap

class PaymentFunctionalityFactory : DefaultPaymentMethodHandler,
    PaymentLauncher, PaymentPayloadBuilder, EligibilityForPaymentHandler, PromoPaymentHandler {

    /**
     * Each delegate is a read-only val assigned exactly once in the constructor;
     * processPaymentHandler serves both launch methods.
     */
    val defaultPaymentMethodHandler: DefaultPaymentMethodHandler
    val processPaymentHandler: PaymentLauncher
    val paymentInformationHandler: PaymentPayloadBuilder
    val eligibilityForPaymentHandler: EligibilityForPaymentHandler
    val promoBasedPaymentMethodHandler: PromoPaymentHandler

    /**
     * All five handlers are required and non-null by type, and their declared types all differ, so
     * a misordered argument fails to compile.
     */
    constructor(defaultPaymentMethodHandler: DefaultPaymentMethodHandler, processPaymentHandler: PaymentLauncher, paymentInformationHandler: PaymentPayloadBuilder, eligibilityForPaymentHandler: EligibilityForPaymentHandler, promoBasedPaymentMethodHandler: PromoPaymentHandler) {
        this.defaultPaymentMethodHandler = defaultPaymentMethodHandler
        this.processPaymentHandler = processPaymentHandler
        this.paymentInformationHandler = paymentInformationHandler
        this.eligibilityForPaymentHandler = eligibilityForPaymentHandler
        this.promoBasedPaymentMethodHandler = promoBasedPaymentMethodHandler
    }

    /**
     * Returns nothing; any result reaches the caller only through the DefaultPaymentCallback,
     * which is passed through untouched.
     */
    override fun handleDefaultPayment(callback: DefaultPaymentCallback, defaultPaymentMethodRequest: DefaultPaymentMethodRequest, context: Context) {
        defaultPaymentMethodHandler.handleDefaultPayment(callback, defaultPaymentMethodRequest, context)
    }

    /**
     * The payload string comes straight from paymentInformationHandler; a null options map is
     * forwarded as null.
     */
    override fun buildPayload(context: Context, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument, options: HashMap<String, String>?): String {
        return paymentInformationHandler.buildPayload(context, paymentRequest, paymentInstrument, options)
    }

    /**
     * This launch variant takes a MakePaymentCallback and allows a null paymentMethodRequest and
     * payload.
     */
    override fun launchPayment(context: Activity, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument, makePaymentListener: MakePaymentCallback, payload: HashMap<*, *>?, paymentMethodRequest: PaymentMethodRequest?) {
        processPaymentHandler.launchPayment(context, paymentRequest, paymentInstrument, makePaymentListener, payload, paymentMethodRequest)
    }

    /**
     * This variant takes a MakePaymentListener instead, and here paymentMethodRequest must be
     * non-null while payload may still be null.
     */
    override fun launchPaymentWithListener(context: Activity, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument, makePaymentListener: MakePaymentListener, payload: HashMap<*, *>?, paymentMethodRequest: PaymentMethodRequest) {
        processPaymentHandler.launchPaymentWithListener(context, paymentRequest, paymentInstrument, makePaymentListener, payload, paymentMethodRequest)
    }

    /**
     * paymentInstrument may be null and is forwarded as is to promoBasedPaymentMethodHandler.
     */
    override fun processPromoPayment(context: Context, promoBasedPaymentMethodRequest: PromoBasedPaymentMethodRequest, listener: PromoPaymentCallback, paymentInstrument: PaymentInstrument?) {
        promoBasedPaymentMethodHandler.processPromoPayment(context, promoBasedPaymentMethodRequest, listener,paymentInstrument)
    }

    /**
     * The IntentResult is whatever eligibilityForPaymentHandler returns for the activity, request
     * and instrument.
     */
    override fun createFunctionality(context: Activity, paymentRequest: PaymentRequest, paymentInstrument: PaymentInstrument): IntentResult {
        return eligibilityForPaymentHandler.createFunctionality(context, paymentRequest, paymentInstrument)
    }
}
