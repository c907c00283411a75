/*
 * Handles wallet payment methods in three steps. validate checks whether the wallet balance covers
 * the order and, when it does not and recharge is allowed, returns an Intent to a recharge screen
 * instead of success. getPaymentParams maps the wallet's category to the payment type sent in the
 * request and flattens the PaymentRequest into a string map, switching to a recharge form when
 * credits are present. createInstrument builds the display entry, adding the balance to the label
 * for wallets that are not postpaid.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import android.content.Context
import android.content.Intent
import android.os.Bundle

import java.util.HashMap

import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.WalletHandler
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentData
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.wallets.ZWallet

import ticketnew.android.ui.R

class WalletHandlerImpl : WalletHandler {

    /**
     * Returns success unless a recharge is needed. Postpaid wallets and wallets with the invoke
     * flow enabled skip the balance check entirely.
     */
    override fun validate(
        context: Context,
        zWallet: ZWallet,
        paymentRequest: PaymentRequest
    ): IntentResult {
        if (!(zWallet.mWalletType == "postpaid_wallet" || zWallet.isWalletInvokeFlowEnabled)) {
            val total: Float = PaymentUtils2.parseFloatOrZero(paymentRequest.amount)
            val balance: Float = zWallet.balance.toFloat()
            val credits: Float = PaymentUtils2.parseFloatOrZero(paymentRequest.credits)
            // The shortfall is the order amount minus balance minus credits. For example, amount
            // 500, balance 200 and credits 100 give 200, which triggers a recharge when
            // rechargeAvailable is 1; amount 250 gives -50 and passes.
            val rechargeAmount = total - balance - credits

            if (rechargeAmount > 0f && zWallet.rechargeAvailable == 1) {
                val bundle = Bundle()
                val intentResult = Intent()
                // The Bundle carries the wallet type, the shortfall as a Double and the serialized
                // wallet, so the recharge screen gets everything it needs.
                bundle.putString("recharge_method_type", zWallet.type)
                bundle.putDouble("recharge_amount", rechargeAmount.toDouble())
                bundle.putSerializable("wallet", zWallet)
                // topup_wallet opens TopUpWalletActivity directly. Every other wallet opens the
                // fragment container with the ExternalWalletRechargeFragment flag set, which
                // selects the external recharge screen.
                if (zWallet.type == "topup_wallet") {
                    intentResult.setClass(context, TopUpWalletActivity::class.java)
                    intentResult.putExtras(bundle)
                } else {
                    intentResult.setClass(context, PaymentsFragmentContainerActivity::class.java)
                    bundle.putBoolean("ExternalWalletRechargeFragment", true)
                    intentResult.putExtras(bundle)
                }
                // A false result carries the Intent and the localized recharge title, so the
                // payment waits for the recharge screen.
                return IntentResult(false, IntentData(intentResult, context.resources.getString(R.string.payments_recharge_wallet)))
            }
        }
        return IntentResult(true)
    }

    override fun getPaymentParams(
        paymentRequest: PaymentRequest,
        zWallet: ZWallet,
        wallet: ZWallet?
    ): HashMap<String, String> {
        val paymentMap = HashMap<String, String>()
        // The wallet's category chooses the sent type. postpaid_wallet keeps its name,
        // third_party_wallet is sent as the generic "wallet", and any other category sends the
        // wallet's own type.
        val walletType: String = when (zWallet.mWalletType) {
            "postpaid_wallet" -> "postpaid_wallet"
            "third_party_wallet" -> "wallet"
            else -> zWallet.type
        }

        val credits: Float = PaymentUtils2.parseFloatOrZero(paymentRequest.credits)
        // Without credits, the mapped type is the payment type and this wallet's type is the
        // wallet_type. With credits, the optional wallet argument supplies wallet_type, or "self"
        // when it is null or empty, and this wallet becomes the recharge method.
        if (credits <= 0f) {
            PaymentUtils2.putIfNotBlank("payment_method_type", paymentMap, walletType)
            PaymentUtils2.putIfNotBlank("wallet_type", paymentMap, zWallet.type)
        } else {
            PaymentUtils2.putIfNotBlank("payment_method_type", paymentMap, "wallet")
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
            PaymentUtils2.putIfNotBlank("recharge_method_type", paymentMap, walletType)
        }
        // wallet_id is stringified as payment_method_id in both branches.
        PaymentUtils2.putIfNotBlank("payment_method_id", paymentMap, zWallet.wallet_id.toString())
        PaymentUtils2.putIfNotBlank("order_type", paymentMap, paymentRequest.serviceType)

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
        // Optional mandate and retain fields are added only when non-null; mandateRegistration is
        // sent as an integer string.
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
     * The label is displayText alone for postpaid wallets. Otherwise the balance is appended in
     * parentheses, so "Cash" with balance_display "200" becomes "Cash(200)". The third slot keeps
     * "wallet" or "postpaid_wallet" and turns every other category into "wallet", while the
     * wallet's type goes to both the ninth slot and paymentMethodSubtype.
     */
    override fun createInstrument(paymentMethod: ZWallet): PaymentInstrument {
        return PaymentInstrument(
            if (paymentMethod.mWalletType == "postpaid_wallet") paymentMethod.displayText else paymentMethod.displayText + "(" + paymentMethod.balance_display + ")",
            paymentMethod.walletImage,
            if (paymentMethod.mWalletType.equals("wallet") || paymentMethod.mWalletType.equals("postpaid_wallet")) paymentMethod.mWalletType else "wallet",
            paymentMethod.wallet_id.toString(),
            paymentMethod.subtitle,
            paymentMethod.subtitleColor,
            paymentMethod.status.toString(),
            paymentMethod,
            paymentMethod.type,
            paymentMethod.displayText,
            postParams = paymentMethod.postParams ?: paymentMethod.additionalParams,
            shouldRetainPaymentMethod = paymentMethod.shouldRetainPaymentMethod,
            paymentMethodSubtype = paymentMethod.type
        )
    }
}
