/*
 * Builds the request parameters and the display model for paying through a bank, labelled
 * "netbanking". toPaymentInstrument wraps a ZBank in a PaymentInstrument and stores the bank
 * itself as defaultObject. getPaymentParams later casts that defaultObject back to ZBank to read
 * its id, so any instrument passed to it must have been made from a ZBank. checkEligibility does
 * no checks and always returns IntentResult(true), and each call to getPaymentParams fills a fresh
 * map with no state kept between calls.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import android.content.Context
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.BankHandler
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.paymentszomato.utils.parseFloatOrZero
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2.putIfNotBlank

class BankHandlerImpl : BankHandler {

    override fun checkEligibility(
        context: Context,
        zBank: ZBank,
        paymentRequest: PaymentRequest
    ): IntentResult {
        return IntentResult(true)
    }

    override fun getPaymentParams(
        paymentRequest: PaymentRequest,
        paymentInstrument: PaymentInstrument
    ): HashMap<String, String> {
        val params: HashMap<String, String> = hashMapOf()
        // The cast throws ClassCastException if defaultObject is anything other than a ZBank, such
        // as a card or a checkout subtype.
        val bank = paymentInstrument.defaultObject as ZBank

        // Parsed credits of 0 or below send the instrument's own type directly. Credits of, say,
        // 50 turn the request into a wallet recharge of transactionAmount, with the bank's type as
        // recharge_method_type.
        if (paymentRequest.credits.parseFloatOrZero() <= 0) {
            putIfNotBlank("payment_method_type", params,
                paymentInstrument.paymentMethodType)
        } else {
            putIfNotBlank("payment_method_type", params, "wallet")
            // A null zomatoMoney or a null or empty type both fall back to the "self" wallet.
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

        // The id comes from the bank object, not from paymentInstrument.paymentMethodId, though
        // toPaymentInstrument sets both from the same zBank.id.
        putIfNotBlank("payment_method_id", params, bank.id.toString())

        // order_type and service_type both carry serviceType.
        putIfNotBlank("order_type", params, paymentRequest.serviceType)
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
        // Each of the three optional fields below is written only when non-null; a null value
        // leaves its key out of the map.
        paymentRequest.mandateConfig?.let {
            putIfNotBlank("mandate_config", params, it)
        }
        paymentRequest.mandateRegistration?.let {
            putIfNotBlank("mandate_registration", params, it.toInt().toString())
        }
        paymentRequest.shouldRetainPaymentMethod?.let {
            putIfNotBlank("should_retain_payment_method", params, it.toString())
        }

        return params
    }

    override fun toPaymentInstrument(zBank: ZBank): PaymentInstrument {
        return PaymentInstrument(
            paymentMethodName = zBank.name,
            imageURL = zBank.imageUrl,
            paymentMethodType = "netbanking",
            paymentMethodId = zBank.id.toString(),
            subtitle = zBank.subtitle,
            subtitleColor = zBank.subtitleColor,
            status = zBank.status.toString(),
            defaultObject = zBank,
            paymentMethodTypeForPromo = "netbanking",
            displayText = zBank.name,
            postParams = zBank.postParams ?: zBank.additionalParams,
            shouldRetainPaymentMethod = zBank.shouldRetainPaymentMethod
        )
    }
}
