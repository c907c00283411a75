/*
 * Handles the "triggerHaptic" bridge call by requesting VIRTUAL_KEY haptic feedback on the
 * fragment's view, doing nothing when the fragment or its view is gone; the payload is ignored and
 * no result is returned.
 */
package com.quavaren.webkit.bridges.haptic

import android.view.HapticFeedbackConstants
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import java.lang.ref.WeakReference

class HapticBridge(private val fragment: WeakReference<WebViewFragment?>) :
    WebBridge<WebBridgeParams> {
    override fun getName(): String =
        "triggerHaptic"

    override suspend fun execute(payload: WebBridgeParams?): JsonObject? {
        fragment.get()?.view?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        return null
    }
}
