/*
 * Stores bridge payloads by name and returns a bridge's JSON reply to the page with that payload's
 * callback id.
 */
package com.quavaren.webkit.bridges

import com.quavaren.webkit.webview.InvokeJsData
import com.quavaren.webkit.webview.WebBridgePayload
import com.google.gson.JsonObject

class BridgeRouter(val delegate: JsInvoker) {
    val payloads = HashMap<String, WebBridgePayload>()

    fun hasBridge(bridgeName: String) : Boolean {
        return payloads.containsKey(bridgeName)
    }

    fun sendResponse(response : JsonObject?, bridgeName : String) {
        payloads[bridgeName]?.let {
            // A null response is sent as the text "null", and names with no stored payload are
            // ignored.
            delegate.dispatchToJs(InvokeJsData(bridgeName, it.callBackId, response.toString(), true))
        }
    }
}
