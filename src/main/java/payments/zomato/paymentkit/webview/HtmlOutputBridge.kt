package payments.zomato.paymentkit.webview

import android.content.Context
import android.webkit.WebView

/**
 * The object the payment web page is handed under the name "HTMLOUT", bound to the page's
 * context and web view. It exposes no @JavascriptInterface method, so the page can reach nothing
 * of the app through it.
 */
class HtmlOutputBridge(val context: Context?, val webView: WebView)
