/*
 * Builds one flat map of string params from a request and an instrument, and keeps no state
 * between calls. Only the payment-method-type block depends on the credits; the order fields after
 * it are added the same way in both cases.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2.putIfNotBlank
import payments.zomato.paymentkit.paymentszomato.utils.parseFloatOrZero

/**
 * The params every method type without a handler of its own is paid with (the common and listed
 * types): the instrument's own type and id with the request's order details.
 */
class DefaultHandlerImpl {

    /**
     * Example: credits "50", an instrument of type "upi" and no zomatoMoney type give
     * payment_method_type "wallet", wallet_type "self", recharge "1", recharge_amount set to
     * transactionAmount and recharge_method_type "upi". Credits "0" give payment_method_type
     * "upi".
     */
    fun getPaymentParams(
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument
    ): HashMap<String, String> {
        val params: HashMap<String, String> = hashMapOf()

        // Zero or unparseable credits send the instrument's type; positive credits make it a
        // wallet recharge funded by that type.
        if (paymentRequest.credits.parseFloatOrZero() <= 0) {
            putIfNotBlank("payment_method_type", params, paymentInstrument.paymentMethodType)
        } else {
            putIfNotBlank("payment_method_type", params, "wallet")
            // A missing zomatoMoney and one with an empty type both fall back to "self".
            if (paymentInstrument.zomatoMoney?.type.isNullOrEmpty()) {
                putIfNotBlank("wallet_type", params, "self")
            } else {
                putIfNotBlank("wallet_type", params, paymentInstrument.zomatoMoney?.type)
            }
            putIfNotBlank("recharge", params, "1")
            putIfNotBlank("recharge_amount", params, paymentRequest.transactionAmount)
            putIfNotBlank("recharge_method_type", params, paymentInstrument.paymentMethodType)
        }

        // order_type and service_type both carry the request's serviceType.
        putIfNotBlank("order_type", params, paymentRequest.serviceType)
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
        // The three optional fields are added only when the request sets them.
        paymentRequest.mandateConfig?.let {
            putIfNotBlank("mandate_config", params, it)
        }
        paymentRequest.mandateRegistration?.let {
            // mandate_registration is sent as the decimal string of the value's toInt().
            putIfNotBlank("mandate_registration", params, it.toInt().toString())
        }
        paymentRequest.shouldRetainPaymentMethod?.let {
            putIfNotBlank("should_retain_payment_method", params, it.toString())
        }
        return params
    }
}
