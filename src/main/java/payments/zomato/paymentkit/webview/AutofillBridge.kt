/*
 * Receives calls from JavaScript in the payment WebView, where it is registered under NAME. The
 * page reports whether it is on an ACS page and whether the injected OTP autofill ran. Each call
 * stores a flag and sends a tracking event tagged with trackId, and the host fragment reads
 * pageIsAcs and autofillSucceeded before asking for SMS consent.
 */
package payments.zomato.paymentkit.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView
import payments.zomato.paymentkit.models.AutofillData
import payments.zomato.paymentkit.tracking.PaymentTracker

class AutofillBridge(
    val trackId: String,
    val autofillData: AutofillData,
    val webView: WebView
) {
    companion object {
        const val NAME = "Android"
        const val IS_ACS_PAGE_FN_NAME = "isACSPage"
        const val WAS_AUTOFILL_SUCCESSFUL_FN_NAME = "wasAutofillSuccessful"
    }

    var pageIsAcs = false
        private set
    var autofillSucceeded = false
        private set

    @JavascriptInterface
    fun isACSPage(isAcs: Boolean) {
        pageIsAcs = isAcs
        if (pageIsAcs) {
            PaymentTracker.trackSdkEvent(
                "SDKBankPageAutofillReachedACSPage",
                trackId
            )
        }
    }

    @JavascriptInterface
    fun wasAutofillSuccessful(success: Boolean) {
        // Only a true report sets the flag, so a later failure report never clears an earlier
        // success.
        if (success) {
            autofillSucceeded = true
            PaymentTracker.trackSdkEvent(
                "SDKBankPageAutofillSuccess",
                trackId
            )
        } else {
            PaymentTracker.trackSdkEvent(
                "SDKBankPageAutofillFailure",
                trackId
            )
        }
    }
}
