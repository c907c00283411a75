/*
 * Builds parameters for paying from the wallet balance alone. There is no credits check and no
 * recharge: every request is a wallet payment with payment_method_id "0", and the wallet only
 * chooses wallet_type. checkEligibility does no checks and always returns IntentResult(true).
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import android.content.Context
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.CreditHandler
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2.putIfNotBlank
import payments.zomato.paymentkit.wallets.ZWallet

class CreditHandlerImpl : CreditHandler {
    override fun checkEligibility(
        context: Context,
        paymentRequest: PaymentRequest
    ): IntentResult {
        return IntentResult(true)
    }

    override fun getPaymentParams(
        paymentRequest: PaymentRequest,
        wallet: ZWallet?
    ): HashMap<String, String> {
        val params: HashMap<String, String> = hashMapOf()

        // The id is always "0", since no card, bank or subtype is passed to take one from.
        putIfNotBlank("payment_method_id", params, "0")
        putIfNotBlank("payment_method_type", params, "wallet")
        // A null wallet or a null or empty type sends "self"; any other type is sent as it stands.
        if (wallet?.type.isNullOrEmpty()) {
            putIfNotBlank("wallet_type", params, "self")
        } else {
            putIfNotBlank("wallet_type", params, wallet?.type)
        }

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
        // Only the two mandate fields are optional here; gateway_info and
        // should_retain_payment_method are never written by this handler.
        paymentRequest.mandateConfig?.let {
            putIfNotBlank("mandate_config", params, it)
        }
        paymentRequest.mandateRegistration?.let {
            putIfNotBlank("mandate_registration", params, it.toInt().toString())
        }

        return params
    }
}
