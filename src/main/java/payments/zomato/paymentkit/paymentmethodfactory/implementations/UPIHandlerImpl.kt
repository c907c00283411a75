/*
 * Builds the request parameters and the display instrument for a plain UPI payment method.
 * getPaymentParams flattens a PaymentRequest and the chosen ZUpi into a string map. With no
 * credits, "upi" is the payment type; with credits, the payment becomes a wallet recharge paid by
 * UPI. createInstrument wraps the ZUpi in a PaymentInstrument that keeps the object for later
 * casts, and validate accepts every input.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import android.content.Context

import java.util.HashMap

import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.UpiHandler
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * getPaymentParams writes the same keys as the UPI collect handler; only the method label "upi"
 * and the id source, upiId, differ.
 */
class UPIHandlerImpl : UpiHandler {

    /**
     * Unconditionally returns IntentResult(true), so no screen is ever requested before a UPI
     * payment.
     */
    override fun validate(
        context: Context,
        zUpi: ZUpi,
        paymentRequest: PaymentRequest
    ): IntentResult {
        return IntentResult(true)
    }

    override fun getPaymentParams(
        paymentRequest: PaymentRequest,
        zUpi: ZUpi,
        wallet: ZWallet?
    ): HashMap<String, String> {

        val paymentMap = HashMap<String, String>()
        // For example, credits of 0 (or below) select the direct "upi" branch, while credits of 20
        // switch to the wallet recharge branch.
        val credits: Float = PaymentUtils2.parseFloatOrZero(paymentRequest.credits)
        if (credits <= 0f) {
            PaymentUtils2.putIfNotBlank("payment_method_type", paymentMap, "upi")
        } else {
            // The recharge branch marks the payment as "wallet", sets recharge to "1" and records
            // "upi" as the recharge method. The recharged sum is transactionAmount, not amount.
            PaymentUtils2.putIfNotBlank("payment_method_type", paymentMap, "wallet")
            // The wallet type comes from the optional wallet argument; a null wallet or an empty
            // type yields "self".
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
            PaymentUtils2.putIfNotBlank("recharge_method_type", paymentMap, "upi")
        }
        PaymentUtils2.putIfNotBlank("order_type", paymentMap, paymentRequest.serviceType)
        // upiId is stringified and used as payment_method_id.
        PaymentUtils2.putIfNotBlank("payment_method_id", paymentMap, zUpi.upiId.toString())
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
        // Optional fields are written only when present; mandateRegistration goes through toInt
        // before toString, so it is sent as an integer string.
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
     * The display name fills both the first and the tenth positional slots, and "upi" fills the
     * third and the ninth. A null postParams falls back to additionalParams.
     */
    override fun createInstrument(paymentMethod: ZUpi): PaymentInstrument {
        return PaymentInstrument(
            paymentMethod.displayName,
            paymentMethod.getImageUrl(),
            "upi",
            paymentMethod.upiId.toString(),
            paymentMethod.getSubtitle(),
            paymentMethod.getSubtitleColor(),
            paymentMethod.status.toString(),
            paymentMethod,
            "upi",
            paymentMethod.displayName,
            postParams = paymentMethod.postParams ?: paymentMethod.additionalParams,
            shouldRetainPaymentMethod = paymentMethod.shouldRetainPaymentMethod
        )
    }
}
