/*
 * WebView client for GenericWebViewFragment that answers HTTP basic auth challenges from the
 * payments host with stored credentials. It also hides the fragment's loading overlay when a page
 * finishes. Every navigation stays inside the web view.
 */
package payments.zomato.paymentkit.verification.view

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.common.BasicAuthParser
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView
import ticketnew.android.ui.R

class WebViewAuthClient(private val fragment: GenericWebViewFragment) : WebViewClient() {

    /**
     * Supplies stored basic auth credentials only when the requesting host matches the host of the
     * payments base URL.
     */
    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler,
                                           host: String, realm: String) {

        PaymentSdk.environmentData?.let {environmentData ->
            Uri.parse(environmentData.paymentsBaseUrl).host.equals(host, ignoreCase = true).takeIf { it }?.let {
                environmentData.paymentsBasicAuth?.let {
                    BasicAuthParser.parse(it).let {
                        // The first two parsed entries are used as user name and password, and
                        // returning here skips the default handling below.
                        handler.proceed(it[0], it[1])
                        return
                    }
                }
            }
        }
        // Other hosts, or a missing environment or missing credentials, get WebViewClient's
        // default response.
        super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
       return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.fragmentView.findViewById<PaymentsNoContentView>(R.id.renamedweb_view_overlay).visibility = View.GONE
    }
}
