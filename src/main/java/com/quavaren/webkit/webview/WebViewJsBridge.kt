/*
 * Receives JSON strings from page script, parses each into a WebBridgePayload and routes it to the
 * WebViewCallback method that matches its msgType.
 */
package com.quavaren.webkit.webview

import android.webkit.JavascriptInterface
import com.application.edition.network.getGson
import com.google.gson.JsonParseException

class WebViewJsBridge(val webViewCallback: WebViewCallback) {

    interface WebViewCallback {

        fun onSubscribe(webBridgePayload: WebBridgePayload)
        fun onUnsubscribe(webBridgePayload: WebBridgePayload)
        fun onCall(webBridgePayload: WebBridgePayload)

    }


    /**
     * WebView calls this exposed method on a background thread, so the callbacks also run off the
     * main thread.
     */
    @JavascriptInterface
    fun postMessage(json: String?) {
        // A null or empty string makes fromJson return null; such messages, like malformed ones, are ignored.
        val payload = try {
            getGson().fromJson(json, WebBridgePayload::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return

        // Any other msgType, or a missing one, is dropped silently.
        when (payload.messageType) {
            "subscribe" -> webViewCallback.onSubscribe(payload)
            "call" -> webViewCallback.onCall(payload)
            "unsubscribe" -> webViewCallback.onUnsubscribe(payload)
        }
    }

    companion object {
    }
}
