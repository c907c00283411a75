package com.quavaren.webkit.webview

import android.webkit.JavascriptInterface
import com.application.edition.network.getGson

class WebViewJsBridge(val webViewCallback: WebViewCallback) {

    interface WebViewCallback {

        fun onSubscribe(webBridgePayload: WebBridgePayload)
        fun onUnsubscribe(webBridgePayload: WebBridgePayload)
        fun onCall(webBridgePayload: WebBridgePayload)

    }


    /**
     * Called by page JavaScript on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    fun postMessage(json: String?) {
        // A null or empty string makes fromJson return null, and reading messageType then throws.
        val payload = getGson().fromJson(json, WebBridgePayload::class.java)

        // Any other message type is silently ignored.
        when (payload.messageType) {
            "subscribe" -> webViewCallback.onSubscribe(payload)
            "call" -> webViewCallback.onCall(payload)
            "unsubscribe" -> webViewCallback.onUnsubscribe(payload)
        }
    }

    companion object {
    }
}
