package payments.zomato.paymentkit.webview

import android.webkit.WebView
import java.lang.ref.WeakReference

/**
 * Holds the payment page's web view weakly, so a URL load posted for later (camera2 compat `z`)
 * does nothing once the page is gone.
 */
class WebViewHolder(webView: WebView) {
    val webViewReference: WeakReference<WebView> = WeakReference(webView)
}
