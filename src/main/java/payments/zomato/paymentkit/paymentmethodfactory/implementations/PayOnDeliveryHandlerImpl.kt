/*
 * Builds pay-on-delivery instruments and params without keeping any state, and its eligibility
 * always passes. The params have the same shape as DefaultHandlerImpl's, with four differences.
 * The method type is the fixed "pay_on_delivery". The id comes from the ZPayOnDelivery. The wallet
 * share is a separate argument. No mandate fields are sent.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import android.content.Context
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2.putIfNotBlank
import payments.zomato.paymentkit.paymentszomato.utils.parseFloatOrZero
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Handles pay on delivery: the option as an instrument whose method type is always
 * "pay_on_delivery", and the params posted for it.
 */
class PayOnDeliveryHandlerImpl {

    /**
     * Ignores every argument.
     */
    fun checkEligibility(
        context: Context,
        zPayOnDelivery: ZPayOnDelivery,
        paymentRequest: PaymentRequest
    ): IntentResult {
        // Nothing is paid up front, so no screen is needed first.
        return IntentResult(true)
    }

    /**
     * wallet is the zomatoMoney passed through PaymentMethodFactory and is read only when credits
     * are positive. Example: credits "20" and a null wallet give payment_method_type "wallet",
     * wallet_type "self", recharge "1" and recharge_method_type "pay_on_delivery".
     */
    fun getPaymentParams(
        paymentRequest: PaymentRequest,
        zPayOnDelivery: ZPayOnDelivery,
        wallet: ZWallet?
    ): HashMap<String, String> {
        val params: HashMap<String, String> = hashMapOf()

        // Zero or unparseable credits send pay on delivery itself; positive credits make it a
        // wallet recharge paid on delivery, as for the other methods.
        if (paymentRequest.credits.parseFloatOrZero() <= 0) {
            putIfNotBlank("payment_method_type", params, "pay_on_delivery")
        } else {
            putIfNotBlank("payment_method_type", params, "wallet")
            // A null wallet and a wallet with an empty type both fall back to "self".
            if (wallet?.type.isNullOrEmpty()) {
                putIfNotBlank("wallet_type", params, "self")
            } else {
                putIfNotBlank("wallet_type", params, wallet?.type)
            }
            putIfNotBlank("recharge", params, "1")
            // recharge_amount is the request's transactionAmount, while amount below is the
            // request's amount; the two are separate fields.
            putIfNotBlank("recharge_amount", params, paymentRequest.transactionAmount)
            putIfNotBlank("recharge_method_type", params, "pay_on_delivery")
        }

        putIfNotBlank("order_type", params, paymentRequest.serviceType)
        // The id comes from the option itself, which matches the paymentMethodId that
        // toPaymentInstrument gives the same option.
        putIfNotBlank("payment_method_id", params, zPayOnDelivery.id.toString())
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
        // Only should_retain_payment_method is optional here; the mandate fields
        // DefaultHandlerImpl adds are never sent for pay on delivery.
        paymentRequest.shouldRetainPaymentMethod?.let {
            putIfNotBlank("should_retain_payment_method", params, it.toString())
        }
        return params
    }

    /**
     * postParams falls back to additionalParams when the option has none.
     */
    fun toPaymentInstrument(zPayOnDelivery: ZPayOnDelivery): PaymentInstrument {
        // The safe call keeps status null when the option's status is null, instead of turning it
        // into a string.
        return PaymentInstrument(
            paymentMethodName = zPayOnDelivery.displayName,
            imageURL = zPayOnDelivery.imageUrl,
            paymentMethodType = "pay_on_delivery",
            paymentMethodId = zPayOnDelivery.id.toString(),
            subtitle = zPayOnDelivery.subtitle,
            subtitleColor = zPayOnDelivery.subtitleColor,
            status = zPayOnDelivery.status?.toString(),
            defaultObject = zPayOnDelivery,
            paymentMethodTypeForPromo = "pay_on_delivery",
            displayText = zPayOnDelivery.displayName,
            postParams = zPayOnDelivery.postParams ?: zPayOnDelivery.additionalParams,
            shouldRetainPaymentMethod = zPayOnDelivery.shouldRetainPaymentMethod
        )
    }
}
