/*
 * Builds the request parameters and the display instrument for a UPI collect payment method.
 * getPaymentParams turns a PaymentRequest and the chosen ZUPICollect into a flat string map. It
 * branches on credits: with none, the method is paid directly; otherwise the call is framed as a
 * wallet recharge funded through UPI collect. createInstrument wraps the same ZUPICollect in a
 * PaymentInstrument and keeps the object itself, so later steps can cast it back. validate
 * performs no checks.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import android.content.Context

import java.util.HashMap

import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.UpiCollectHandler
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Both branches of getPaymentParams add the same trailing block of request fields, so a new common
 * field has to be added after the if/else.
 */
class UPICollectHandlerImpl : UpiCollectHandler {

    /**
     * Returns IntentResult(true) without reading the context, the collect method or the request,
     * so this method never asks for an intermediate screen.
     */
    override fun validate(
        context: Context,
        zUpiCollect: ZUPICollect,
        paymentRequest: PaymentRequest
    ): IntentResult {
        return IntentResult(true)
    }

    override fun getPaymentParams(
        paymentRequest: PaymentRequest,
        zUpiCollect: ZUPICollect,
        wallet: ZWallet?
    ): HashMap<String, String> {

        val paymentMap = HashMap<String, String>()
        // Credits choose the branch: a credits value that parses to 0 goes to plain upi_collect,
        // and one that parses to 50 goes to the wallet recharge branch, as does any positive
        // value.
        val credits: Float = PaymentUtils2.parseFloatOrZero(paymentRequest.credits)
        if (credits <= 0f) {
            PaymentUtils2.putIfNotBlank("payment_method_type", paymentMap, "upi_collect")
        } else {
            PaymentUtils2.putIfNotBlank("payment_method_type", paymentMap, "wallet")
            PaymentUtils2.putIfNotBlank("wallet_type", paymentMap, "self")
            // wallet_type is read from the separate wallet argument, not from zUpiCollect, and
            // falls back to "self" when that wallet is null or its type is empty.
            if (wallet?.type.isNullOrEmpty()) {
                PaymentUtils2.putIfNotBlank("wallet_type", paymentMap, "self")
            } else {
                PaymentUtils2.putIfNotBlank("wallet_type", paymentMap, wallet?.type)
            }
            PaymentUtils2.putIfNotBlank("recharge", paymentMap, "1")
            PaymentUtils2.putIfNotBlank(
                "recharge_amount",
                paymentMap,
                paymentRequest.transactionAmount
            )
            PaymentUtils2.putIfNotBlank("recharge_method_type", paymentMap, "upi_collect")
        }
        // order_type and service_type both carry serviceType, so a change to one key's source
        // should be checked against the other.
        PaymentUtils2.putIfNotBlank("order_type", paymentMap, paymentRequest.serviceType)
        // The VPA id is stringified with toString and sent as payment_method_id.
        PaymentUtils2.putIfNotBlank("payment_method_id", paymentMap, zUpiCollect.vpaID.toString())

        PaymentUtils2.putIfNotBlank("country_id", paymentMap, paymentRequest.countryId)
        PaymentUtils2.putIfNotBlank("service_type", paymentMap, paymentRequest.serviceType)
        PaymentUtils2.putIfNotBlank("order_id", paymentMap, paymentRequest.orderId)
        PaymentUtils2.putIfNotBlank("amount", paymentMap, paymentRequest.amount)
        PaymentUtils2.putIfNotBlank("payments_hash", paymentMap, paymentRequest.paymentsHash)
        PaymentUtils2.putIfNotBlank("phone", paymentMap, paymentRequest.phone)
        PaymentUtils2.putIfNotBlank("city_id", paymentMap, paymentRequest.cityId)
        PaymentUtils2.putIfNotBlank("city_name", paymentMap, paymentRequest.cityName)
        PaymentUtils2.putIfNotBlank("address", paymentMap, paymentRequest.address)
        PaymentUtils2.putIfNotBlank("promo_code", paymentMap, paymentRequest.promoCode)
        PaymentUtils2.putIfNotBlank("res_cft", paymentMap, paymentRequest.resCFT)
        PaymentUtils2.putIfNotBlank("email", paymentMap, paymentRequest.email)
        PaymentUtils2.putIfNotBlank("gateway_info", paymentMap, paymentRequest.gatewayInfo)
        // The three optional fields are added only when the request holds a non-null value.
        // mandateRegistration is sent in its integer form and shouldRetainPaymentMethod as its
        // string form.
        paymentRequest.mandateConfig?.let {
            PaymentUtils2.putIfNotBlank("mandate_config", paymentMap, it)
        }
        paymentRequest.mandateRegistration?.let {
            PaymentUtils2.putIfNotBlank("mandate_registration", paymentMap, it.toInt().toString())
        }
        paymentRequest.shouldRetainPaymentMethod?.let {
            PaymentUtils2.putIfNotBlank("should_retain_payment_method", paymentMap, it.toString())
        }
        return paymentMap
    }


    /**
     * Passes "upi_collect" at both the third and the ninth positional slots and the name at the
     * first and tenth. postParams falls back to additionalParams when postParams is null.
     */
    override fun createInstrument(paymentMethod: ZUPICollect): PaymentInstrument {
        return PaymentInstrument (
            paymentMethod.name,
            paymentMethod.imageUrl,
            "upi_collect",
            paymentMethod.vpaID.toString(),
            paymentMethod.subtitle,
            paymentMethod.subtitleColor,
            paymentMethod.status.toString(),
            paymentMethod,
            "upi_collect",
            paymentMethod.name,
            postParams =paymentMethod.postParams ?: paymentMethod.additionalParams,
            shouldRetainPaymentMethod = paymentMethod.shouldRetainPaymentMethod
        )
    }
}
