package com.zomato.android.zcommons.webview.clients

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zomato.android.zcommons.webview.helpers.WebViewDelegate

/**
 * Passes the page events of the app's web views on to their [WebViewDelegate].
 */
open class ZWebViewClient : WebViewClient() {

    var webViewDelegate: WebViewDelegate? = null

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webViewDelegate?.resetState()
        webViewDelegate?.onPageStarted()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webViewDelegate?.onPageLoaded()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only a failed page counts; a failed image or script inside it does not.
        if (request?.isForMainFrame == true) webViewDelegate?.onLoadFailed()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        webViewDelegate?.handleUrl(request?.url?.toString()) ?: false
}
