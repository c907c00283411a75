/*
 * Handles the server's reply to an add-wallet request from CreateWalletFragment. When the reply
 * has a body, the auth reference id is stored on the fragment. A "success" status then either
 * opens a web checkout for the "dana" wallet, returns the wallet at once when OTP can be skipped,
 * or shows the OTP input. Any other non-null status removes the fragment and shows a toast, and
 * for some wallets it also closes the host activity. A failed call or missing body goes to
 * onError, which always closes the host activity with a generic error toast.
 */
package payments.zomato.paymentkit.wallets

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import payments.zomato.paymentkit.network.APICallback
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.webview.PaymentWebviewActivity
import retrofit2.Call
import retrofit2.Response
import ticketnew.android.ui.R

class AddWalletCallback(private val fragment: CreateWalletFragment) : APICallback<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>() {

    override fun onSuccess(call: Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>, response: Response<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>) {
        // Every branch below touches the fragment's views, manager or host, so a reply that
        // arrives after the fragment is detached is dropped.
        if (!fragment.isAdded)
            return

        // A non-2xx response and a successful response with a null body are both treated as
        // errors.
        val genericAddWalletResponse = if (response.isSuccessful) response.body() else null
        if (genericAddWalletResponse == null) {
            onError(call, null)
            return
        }

        val data = genericAddWalletResponse.getAddWalletResponse()
        val status = data.getStatus()
        val message = data.getMessage()
        // This is stored before the status is checked, so the OTP branch below can test it.
        fragment.authReferenceId = data.getAuthReferenceId()
        val wallet = data.getzWallet()
        val skipOtpVerification = data.getSkipOtpVerification()
        val addWalletInfo = data.getAddWalletInfo()

        // With a null status nothing further happens, not even hiding progress.
        if (status != null) {
            PaymentTracker.trackEvent("SDKAddWalletSuccess")
            if (status == "success") {
                if ("dana" == fragment.walletType && addWalletInfo != null) {
                    // Redirect to webview
                    val extras = Bundle()
                    // Null URLs are passed as empty strings, so the webview always receives both
                    // keys.
                    extras.putString("checkout_url", addWalletInfo.checkoutUrl ?: "")
                    extras.putString("response_url", addWalletInfo.responseUrl ?: "")
                    extras.putBoolean("activate_zoomed_out_view", addWalletInfo.activateZoomedOutView)
                    val intent = Intent(fragment.activity, PaymentWebviewActivity::class.java)
                    intent.putExtras(extras)
                    fragment.startActivityForResult(intent, 100)
                } else {
                    fragment.hideProgress()
                    if (wallet != null && skipOtpVerification) {
                        CreateWalletFragment.finishWithWallet(fragment, wallet)
                    } else if (!TextUtils.isEmpty(fragment.authReferenceId)) {
                        fragment.showOtpInput(data.getInputType())
                    }
                }
            } else {
                val toastMessage: String? =
                        if (TextUtils.isEmpty(message))
                            fragment.hostActivity.applicationContext.resources.getString(R.string.renamederror_try_again)
                        else
                            message

                // The server message is logged as it came, so an empty message is tracked empty
                // even though the toast shows the fallback text.
                PaymentTracker.trackEventWithMessage("SDKAddWalletFailure", message)

                // Remove this fragment
                if (Build.VERSION.SDK_INT >= 24) {
                    // API 24 and later remove the fragment synchronously; older versions queue the
                    // commit. Both variants allow state loss, so removal still goes through after
                    // the state is saved.
                    fragment.fragmentManager!!.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
                } else {
                    fragment.fragmentManager!!.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }

                Toast.makeText(fragment.hostActivity, toastMessage, Toast.LENGTH_SHORT).show()

                // Amazon Pay wallets, or a host launched with a WALLET_PHONE_NO extra, close the
                // whole host activity after a failure; other wallets keep the host open.
                if (fragment.walletType == "amazon_pay" || fragment.walletType == "amazon_pay_later" || fragment.hostActivity.intent.extras!!.containsKey("WALLET_PHONE_NO")) {
                    fragment.hostActivity.finish()
                }
            }
        }
    }

    override fun onError(call: Call<GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer>, e: Throwable?) {
        if (!fragment.isAdded)
            return

        // Unlike the failure-status path, this closes the host activity for every wallet type.
        fragment.hideProgress()
        fragment.hostActivity.finish()
        Toast.makeText(fragment.hostActivity, fragment.hostActivity.getText(R.string.renamederror_try_again), Toast.LENGTH_SHORT).show()
    }
}
