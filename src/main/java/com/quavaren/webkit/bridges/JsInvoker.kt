/*
 * The single hook BridgeRouter uses to deliver replies to the page.
 */
package com.quavaren.webkit.bridges

import com.quavaren.webkit.webview.InvokeJsData

interface JsInvoker {
    fun dispatchToJs(invokeJsData: InvokeJsData)
}
