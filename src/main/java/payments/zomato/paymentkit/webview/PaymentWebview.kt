/*
 * Hosts the payment checkout page in a WebView and reports page events to the host activity
 * through PaymentWebviewCallback. Setup comes from the arguments bundle: the fragment loads
 * checkoutUrl and hands URLs under responseUrl to the callback, which decides whether loading
 * stops. When autofill data is passed, an AutofillBridge is registered and SMS user consent
 * broadcasts are watched between onResume and onPause. Once the page reports an ACS page, the user
 * is asked to share the OTP SMS, and the OTP is pulled out with a regex and injected through
 * JavaScript. A result with request code 105 is passed to the page's upiIntent handler.
 */
package payments.zomato.paymentkit.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Status
import com.zomato.kits.zcommonscore.base.views.fragments.BaseFragment
import com.zomato.ui.atomiclib.utils.ViewUtilsKotlin
import java.util.regex.Pattern
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.common.BasicAuthParser
import payments.zomato.paymentkit.models.AutofillData
import payments.zomato.paymentkit.tracking.PaymentTracker
import ticketnew.android.ui.R

class PaymentWebview : BaseFragment() {
    /**
     * Runs after onAttach has set callback and onCreateView has inflated the layout, so view!! and
     * the WebView lookup rely on both having happened.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hostActivity = activity
        rootView = view!!
        hostActivity!!.windowManager.defaultDisplay.width
        webView = rootView.findViewById<View>(R.id.renamedwebView) as WebView
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        // JavaScript must be on for both JavaScript interfaces and for the javascript: URLs this
        // fragment loads.
        webView.webViewClient = PaymentWebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The WebView stays hidden behind the progress view until onPageFinished swaps them;
        // onReceivedError hides both.
        webView.visibility = View.GONE
        rootView.findViewById<View>(R.id.renamedprogress).visibility = View.VISIBLE

        ViewUtilsKotlin.setInsetsListener(this, rootView, null, rootView, 0, 0, null)

        // Missing keys fall back to empty strings and false; PaymentWebviewActivity passes its
        // whole intent extras bundle in as these arguments.
        if (arguments != null) {
            checkoutUrl = arguments!!.getString("checkout_url", "")
            responseUrl = arguments!!.getString("response_url", "")
            trackId = arguments!!.getString("track_id", "")
            activateZoomedOutView = arguments!!.getBoolean("activate_zoomed_out_view", false)

            // The SMS receiver registration and the ACS check in onPageFinished are skipped while
            // autofillBridge stays null.
            if (arguments!!.containsKey("autofill_data")) {
                (arguments!!.getSerializable("autofill_data") as AutofillData?)?.let {
                    PaymentTracker.trackEvent(
                        "SDKBankPageAutofillDataReceived",
                        trackId
                    )
                    // A JavaScript interface becomes visible to pages on the next load, so
                    // registering it before the loadUrl at the end of this method lets the first
                    // page use it.
                    autofillBridge = AutofillBridge(trackId, it, webView)
                    webView.addJavascriptInterface(autofillBridge!!, AutofillBridge.NAME)
                }
            }

            // Registered under the name HTMLOUT whether or not autofill data was passed.
            webView.addJavascriptInterface(
                HtmlOutputBridge(context, webView),
                "HTMLOUT"
            )

            if (arguments!!.containsKey("title")) {
                val title = arguments!!.getString("title", "")
            }

            // Zoomed-out mode lets the page's viewport meta tag set the layout width and starts
            // with an empty cookie store.
            if (activateZoomedOutView) {
                webView.settings.useWideViewPort = true
                // API 22 and later clear and persist cookies through CookieManager alone; older
                // versions need CookieSyncManager started around the removal and synced
                // afterwards.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                } else {
                    val cookieSyncMngr = CookieSyncManager.createInstance(hostActivity!!)
                    cookieSyncMngr.startSync()
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.removeAllCookie()
                    cookieManager.removeSessionCookie()
                    cookieSyncMngr.stopSync()
                    cookieSyncMngr.sync()
                }
            }
        }
        // Loading starts only after the client and the interfaces are in place, so the first page
        // already sees them.
        webView.loadUrl(checkoutUrl)
    }

    /**
     * Handles consentRequestCode from the SMS consent screen that smsReceiver launches, and 105,
     * whose result goes to the page. PaymentWebviewActivity also forwards its own onActivityResult
     * calls here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == consentRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Get SMS message content
                val message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                // With RESULT_OK and data but no message extra, nothing is tracked or injected.
                if (message != null) {
                    PaymentTracker.trackEventWithValue(
                        "SDKBankPageAutofillSMSUserConsent",
                        trackId,
                        "given"
                    )
                    // Example: with otpRegex \d{6}, the SMS "Your OTP is 482913" and autofillJS
                    // "fill(XXX);", find() matches 482913 and every XXX becomes "482913", so the
                    // page runs fill("482913");. If the regex finds no match or either field is
                    // null, nothing is injected.
                    autofillBridge!!.let {
                        it.autofillData.otpRegex?.let { otpRegex ->
                            it.autofillData.autofillJS?.let { autofillJS ->
                                val matcher = Pattern.compile(otpRegex).matcher(message)
                                if (matcher.find()) {
                                    val otp = matcher.group(0)
                                    // group(0) is the whole match, not a capture group. The script
                                    // runs inside a function whose try reports true to
                                    // AutofillBridge after it completes and whose catch reports
                                    // false, so a throwing script still produces a tracking event.
                                    val url =
                                        "javascript:(function () {\n" +
                                                "                            try {\n" +
                                                "                                ${
                                                    autofillJS.replace(
                                                        "XXX",
                                                        "\"%s\"".format(otp)
                                                    )
                                                }" +
                                                " Android.${AutofillBridge.WAS_AUTOFILL_SUCCESSFUL_FN_NAME}(true);\n" +
                                                "                            }\n" +
                                                "                            catch (err) {\n" +
                                                "                                Android.${AutofillBridge.WAS_AUTOFILL_SUCCESSFUL_FN_NAME}(false); }\n" +
                                                "                            }) ()"
                                    it.webView.loadUrl(url)
                                }
                            }
                        }
                    }
                }
            } else { // User denied consent
                // Reached for any result other than RESULT_OK with non-null data, including a
                // cancelled consent screen.
                PaymentTracker.trackEventWithValue(
                    "SDKBankPageAutofillSMSUserConsent",
                    trackId,
                    "denied"
                )
            }
        } else if (requestCode == 105) {
            // Passes the raw result code to the page, e.g. RESULT_OK (-1) gives
            // javascript:window.upiIntent.intentAppClosed(-1);.
            val javascriptCall = "javascript:window.upiIntent.intentAppClosed(" + resultCode + ");"

            webView.loadUrl(javascriptCall)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * callback is assigned only here, and the WebViewClient calls it on every page event, so a
     * host that does not implement PaymentWebviewCallback is rejected at attach time.
     */
    override fun onAttach(@NonNull context: Context) {
        super.onAttach(context)
        if (context is PaymentWebviewCallback) {
            callback = context
        } else {
            throw ClassCastException("$context must implement PaymentWebviewCallback")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.renamedzpayments_webview, container, false)
    }

    override fun onPause() {
        if (activity != null) {
            val api = GoogleApiAvailability.getInstance()
            val resultCode = api.isGooglePlayServicesAvailable(activity!!.applicationContext, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
            // Uses the same condition as onResume, under which smsReceiver was registered.
            if (resultCode == 0 && autofillBridge != null) {
                hostActivity!!.unregisterReceiver(smsReceiver)
            }
        }
        super.onPause()
    }

    /**
     * Each resume registers smsReceiver for SMS_RETRIEVED broadcasts and starts an SMS user
     * consent request with no sender filter. This happens only when the Play services check
     * returns 0 and autofill data arrived.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            val api = GoogleApiAvailability.getInstance()
            val resultCode = api.isGooglePlayServicesAvailable(activity!!.applicationContext, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
            if (resultCode == 0 && autofillBridge != null) {
                val messageFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                ContextCompat.registerReceiver(
                    hostActivity!!,
                    smsReceiver,
                    messageFilter,
                    null,
                    null,
                    ContextCompat.RECEIVER_EXPORTED
                )
                // Start listening for SMS User Consent broadcasts
                com.google.android.gms.auth.api.phone.SmsRetriever.getClient(hostActivity!!).startSmsUserConsent(null)
            }
        }
    }

    /**
     * Passed to startActivityForResult for the consent screen and matched in onActivityResult.
     */
    private val consentRequestCode = 1
    lateinit var callback: PaymentWebviewCallback
    /**
     * Non-null only when the arguments carried autofill_data; the WebViewClient and the SMS
     * receiver both read it.
     */
    var autofillBridge: AutofillBridge? = null

    /**
     * The Status in the broadcast extras picks the branch; status codes other than the two below
     * are ignored.
     */
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                val extras = intent.extras
                val status: Status? =
                    extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status?

                when (status?.statusCode) {
                    0 -> {
                        // Get consent intent
                        val consentIntent =
                            extras?.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
                        try {
                            PaymentTracker.trackEvent(
                                "SDKBankPageAutofillSMSReceived",
                                trackId
                            )
                            // The consent screen opens only while the bridge says the page is an
                            // ACS page and autofill has not yet succeeded. An SMS arriving on
                            // another page, or after a successful fill, is tracked but does not
                            // prompt the user; the result returns to onActivityResult.
                            if (autofillBridge!!.pageIsAcs && !autofillBridge!!.autofillSucceeded) {
                                startActivityForResult(consentIntent!!, consentRequestCode)
                            }
                        } catch (e: ActivityNotFoundException) {
                            // Tracked when no activity can handle the consent intent; no OTP is
                            // injected for this SMS.
                            PaymentTracker.trackEvent(
                                "SDKBankPageAutofillConsentError",
                                trackId
                            )
                        }
                    }
                    15 -> { // Waiting for SMS timed out
                        PaymentTracker.trackEvent(
                            "SDKBankPageAutofillSMSReceiveTimeout",
                            trackId
                        )
                    }
                }
            }
        }
    }

    /**
     * Set from arguments in onActivityCreated. responseUrl is the prefix shouldOverrideUrlLoading
     * checks, and trackId tags every tracking event.
     */
    var checkoutUrl: String = ""
    var responseUrl: String = ""
    var trackId: String = ""
    var activateZoomedOutView: Boolean = false
    private lateinit var webView: WebView
    var hostActivity: FragmentActivity? = null
    private lateinit var rootView: View

    /**
     * Inner class so it can reach the fragment's callback, rootView and autofillBridge on each
     * page event.
     */
    inner class PaymentWebViewClient : WebViewClient() {
        /**
         * Every page start, redirects included, is reported to the callback before the spinner is
         * shown.
         */
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            callback.onUrlChanged(url)
            rootView.findViewById<View>(R.id.renamedprogress).visibility = View.VISIBLE
        }

        /**
         * Both views are hidden and the callback decides what follows; in PaymentWebviewActivity
         * that means a toast and popping the back stack.
         */
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            rootView.findViewById<View>(R.id.renamedwebView).visibility = View.GONE
            rootView.findViewById<View>(R.id.renamedprogress).visibility = View.GONE
            callback.onLoadError()
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)

            // After each load, autofillData.isACSPageJS is placed as the argument of
            // Android.isACSPage, so the page evaluates that expression and its value sets
            // pageIsAcs. Example: isACSPageJS !!document.getElementById('otp') gives
            // javascript:Android.isACSPage(!!document.getElementById('otp'));.
            autofillBridge?.let {
                val bridgeJsMethodInvocation =
                    "javascript:${AutofillBridge.NAME}.${AutofillBridge.IS_ACS_PAGE_FN_NAME}(" + it.autofillData.isACSPageJS + ");"

                it.webView.loadUrl(bridgeJsMethodInvocation)
            }

            callback.onPageFinished()
            // The WebView becomes visible only here, once a load has finished.
            rootView.findViewById<View>(R.id.renamedwebView).visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.renamedprogress).visibility = View.GONE
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            val environmentData = PaymentSdk.environmentData
            // Credentials are supplied only when the challenge host equals the host of
            // paymentsBaseUrl, compared case-insensitively, and paymentsBasicAuth is set; any
            // other challenge gets the default handling.
            if (environmentData != null &&
                Uri.parse(environmentData.paymentsBaseUrl).host.equals(host, ignoreCase = true) &&
                environmentData.paymentsBasicAuth != null
            ) {
                val userAndPass = BasicAuthParser.parse(environmentData.paymentsBasicAuth)
                // Index 0 of the parsed value is used as the user name and index 1 as the
                // password.
                handler?.proceed(userAndPass[0], userAndPass[1])
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }
        
        /**
         * Returning true stops the WebView from loading the URL. Only URLs starting with
         * responseUrl reach the callback; for other URLs, or when the callback declines, the
         * WebView loads normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith(responseUrl) && callback.shouldOverrideUrl(url)) {
                return true
            }
            return false
        }
    }
}
