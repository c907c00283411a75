/*
 * Handles the server reply to a wallet recharge request and sends the user on from
 * ExternalWalletRechargeFragment. A failed HTTP reply or a missing body is treated as an error.
 * Otherwise, if the fragment is still attached, the pay button loader is stopped and the response
 * picks the path. A "failed" status shows the server message, a matching invoke-flow wallet type
 * hands off to the pay helper, and a checkout and response URL pair opens PaymentWebviewActivity
 * for a result. onError resets the button and shows a generic message.
 */
package payments.zomato.paymentkit.wallets

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.zomato.commons.helpers.KeyboardHelper
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.webview.PaymentWebviewActivity
import retrofit2.Call
import retrofit2.Response
import ticketnew.android.ui.R

internal class WalletRechargeCallback constructor(
    private val fragment: ExternalWalletRechargeFragment
) : APICallback<WalletRechargeResponse.WalletRechargeResponseContainer>() {
    override fun onSuccess(
        call: Call<WalletRechargeResponse.WalletRechargeResponseContainer>,
        response: Response<WalletRechargeResponse.WalletRechargeResponseContainer>
    ) {
        if (!response.isSuccessful || response.body() == null) {
            // Passing null as the throwable sends a bad status or an empty body through the same
            // reset-and-message path as a network failure.
            onError(call, null)
        } else {
            val rechargeResponse =
                (response.body() as WalletRechargeResponse.WalletRechargeResponseContainer).rechargeResponse

            // A detached or destroyed fragment drops the reply without touching the button, so its
            // loader keeps showing.
            if (fragment.isAdded && !fragment.destroyed) {
                fragment.payButton.showLoader(false, false)
                fragment.payButton.isClickable = true
                KeyboardHelper.hideKeyboard(fragment.activity)
                if (rechargeResponse != null) {
                    if ("failed" == rechargeResponse.status) {
                        // A null message is shown as empty dialog text, and returning skips both
                        // payment paths.
                        fragment.showMessageDialog(rechargeResponse.message ?: "", true)
                        return
                    }
                    val walletInvokeFlowData = rechargeResponse.walletInvokeFlowData
                    if (walletInvokeFlowData != null && !TextUtils.isEmpty(walletInvokeFlowData.walletType)) {
                        val walletType = rechargeResponse.walletInvokeFlowData.walletType
                        // The hand-off runs only when the invoke-flow wallet type is one of these
                        // two strings, its payUrl is non-empty and PaymentSdk holds a non-empty
                        // API key; any other case falls through to the checkout URL path.
                        if ((walletType == "amazon_pay" || walletType == "amazon_pay_later") && !TextUtils.isEmpty(
                                rechargeResponse.walletInvokeFlowData.payUrl
                            ) && !TextUtils.isEmpty(PaymentSdk.amazonPayApiKey)
                        ) {
                            PaymentTracker.trackPaymentEvent(
                                "AmazonPaySDKPaymentFlowStarted",
                                null,
                                null,
                                null,
                                "top_up"
                            )
                            AmazonPayHelper.startPayment(
                                fragment.activity,
                                1023,
                                "top_up",
                                rechargeResponse.payUrl,
                                null,
                                rechargeResponse.walletType,
                                null
                            )
                            // Returning here keeps the web checkout below from also opening.
                            return
                        }
                    }
                    val checkoutUrl = rechargeResponse.checkoutUrl
                    val responseUrl = rechargeResponse.responseUrl

                    // trim { it <= ' ' } drops spaces and control characters, so both URLs must
                    // contain visible text; if either is blank nothing more happens, with the
                    // loader already stopped.
                    if (checkoutUrl != null && checkoutUrl.trim { it <= ' ' }.length > 0 && responseUrl != null && responseUrl.trim { it <= ' ' }.length > 0) {
                        val bundle = Bundle()
                        bundle.putString("checkout_url", checkoutUrl)
                        bundle.putString("response_url", responseUrl)
                        bundle.putString(
                            "title",
                            fragment.activity!!.applicationContext.resources.getString(
                                R.string.renamedpayment_wallet_payment,
                                fragment.wallet.displayText
                            )
                        )
                        // Concatenation gives the Double's text, for example "500.0" for an amount
                        // of 500.
                        bundle.putString("amount", "" + fragment.amount)
                        bundle.putString(
                            "source",
                            "add_money_to_wallet"
                        )
                        val intent = Intent(
                            fragment.activity,
                            PaymentWebviewActivity::class.java
                        )
                        intent.putExtras(bundle)
                        // Started from the fragment, so the result returns to the fragment's
                        // onActivityResult with request code 910.
                        fragment.startActivityForResult(
                            intent,
                            910
                        )
                    }
                }
            }
        }
    }

    override fun onError(
        call: Call<WalletRechargeResponse.WalletRechargeResponseContainer>,
        throwable: Throwable?
    ) {
        // Only isAdded is checked here, while onSuccess also checks destroyed.
        if (fragment.isAdded) {
            fragment.payButton.showLoader(false, false)
            fragment.payButton.isClickable = true
            val message =
                fragment.getString(R.string.payments_generic_error_message)
            fragment.showMessageDialog(message, true)
        }

    }
}
