/*
 * Bridge named hideLoader that tells the weakly held fragment to hide its loader and returns no
 * JSON.
 */
package com.quavaren.webkit.bridges.loader

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import java.lang.ref.WeakReference

/**
 * bridge to hide loader
 */
class HideLoaderBridge(private val fragment: WeakReference<WebViewFragment?>) :
    WebBridge<WebBridgeParams> {
    override fun getName(): String = "hideLoader"

    override suspend fun execute(params: WebBridgeParams?): JsonObject? {
        // A collected fragment yields null, so nothing happens.
        fragment.get()?.hideLoader()
        return null
    }
}
