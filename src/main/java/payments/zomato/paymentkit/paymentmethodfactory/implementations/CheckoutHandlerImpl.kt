/*
 * Maps a checkout Subtype to a PaymentInstrument and builds that instrument's payment request
 * parameters. Unlike the bank handler, getPaymentParams reads the type and id only from the
 * PaymentInstrument and never casts defaultObject. toPaymentInstrument leaves postParams and
 * shouldRetainPaymentMethod at the PaymentInstrument constructor's defaults, and the parameter map
 * gets no should_retain_payment_method key. checkEligibility does no checks and always returns
 * IntentResult(true).
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import android.content.Context
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.CheckoutHandler
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.paymentszomato.utils.parseFloatOrZero
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2.putIfNotBlank

class CheckoutHandlerImpl : CheckoutHandler {

    /**
     * The subtype's own type serves as both paymentMethodType and paymentMethodTypeForPromo, where
     * the other handlers use a fixed string.
     */
    override fun toPaymentInstrument(checkout: Subtype): PaymentInstrument {
        return PaymentInstrument(
            paymentMethodName = checkout.displayText,
            imageURL = checkout.imageUrl,
            paymentMethodType = checkout.type,
            paymentMethodId = checkout.id.toString(),
            subtitle = checkout.subtitle,
            subtitleColor = checkout.subtitleColor,
            status = checkout.status.toString(),
            defaultObject = checkout,
            paymentMethodTypeForPromo = checkout.type,
            displayText = checkout.displayText,
        )
    }

    override fun getPaymentParams(
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument
    ): HashMap<String, String> {
        val params: HashMap<String, String> = hashMapOf()

        // Parsed credits of 0 or below send the subtype's type directly. Above 0, the payment
        // becomes a wallet recharge of transactionAmount paid with that same type as
        // recharge_method_type.
        if (paymentRequest.credits.parseFloatOrZero() <= 0) {
            putIfNotBlank("payment_method_type", params,
                paymentInstrument.paymentMethodType)
        } else {
            putIfNotBlank("payment_method_type", params, "wallet")
            // A null zomatoMoney or a null or empty type gives wallet_type "self".
            if (paymentInstrument.zomatoMoney?.type.isNullOrEmpty()) {
                putIfNotBlank("wallet_type", params, "self")
            } else {
                putIfNotBlank("wallet_type", params,
                    paymentInstrument.zomatoMoney?.type)
            }
            putIfNotBlank("recharge", params, "1")
            putIfNotBlank("recharge_amount", params, paymentRequest.transactionAmount)
            putIfNotBlank("recharge_method_type", params,
                paymentInstrument.paymentMethodType)
        }

        putIfNotBlank("order_type", params, paymentRequest.serviceType)
        // paymentMethodId here is the string form of checkout.id, as set by toPaymentInstrument.
        putIfNotBlank("payment_method_id", params, paymentInstrument.paymentMethodId)
        putIfNotBlank("country_id", params, paymentRequest.countryId)
        putIfNotBlank("service_type", params, paymentRequest.serviceType)
        putIfNotBlank("order_id", params, paymentRequest.orderId)
        putIfNotBlank("amount", params, paymentRequest.amount)
        putIfNotBlank("payments_hash", params, paymentRequest.paymentsHash)
        putIfNotBlank("phone", params, paymentRequest.phone)
        putIfNotBlank("city_id", params, paymentRequest.cityId)
        putIfNotBlank("city_name", params, paymentRequest.cityName)
        putIfNotBlank("address", params, paymentRequest.address)
        putIfNotBlank("promo_code", params, paymentRequest.promoCode)
        putIfNotBlank("res_cft", params, paymentRequest.resCFT)
        putIfNotBlank("email", params, paymentRequest.email)
        putIfNotBlank("gateway_info", params, paymentRequest.gatewayInfo)
        // The mandate fields are added only when non-null, and unlike the bank and card handlers
        // no retain flag follows them.
        paymentRequest.mandateConfig?.let {
            putIfNotBlank("mandate_config", params, it)
        }
        paymentRequest.mandateRegistration?.let {
            putIfNotBlank("mandate_registration", params, it.toInt().toString())
        }

        return params
    }

    override fun checkEligibility(
        context: Context,
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument
    ): IntentResult {
        return IntentResult(true)
    }

}
