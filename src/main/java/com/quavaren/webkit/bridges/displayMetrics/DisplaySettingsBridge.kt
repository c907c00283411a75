/*
 * Answers the "displaySettings" bridge call with a JSON object holding the host fragment's top and
 * bottom insets, each passed through ViewUtils2.pxToDp with the app context. The fragment is held
 * through a WeakReference, so a value becomes JSON null once the fragment is gone. execute reads
 * the view model afresh on every call and keeps no state between calls.
 */
package com.quavaren.webkit.bridges.displayMetrics

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.ref.WeakReference

class DisplaySettingsBridge(private val fragment: WeakReference<WebViewFragment?>) :
    WebBridge<WebBridgeParams> {
    override fun getName(): String =
        "displaySettings"

    override suspend fun execute(payload: WebBridgeParams?): JsonObject {
        val gson = JsonObject()
        // Both keys are always added, so a cleared reference gives {"top_inset": null} and not a
        // missing key.
        gson.add(
            "top_inset",
            fragment.get()?.let {
                ViewUtils2.pxToDp(
                    it.viewModel.topInset,
                    ResourceUtils.getContext()
                )
            }?.let {
                JsonPrimitive(
                    it
                )
            } ?: JsonNull.INSTANCE
        )
        gson.add(
            "bottom_inset",
            fragment.get()?.let {
                ViewUtils2.pxToDp(
                    it.viewModel.bottomInset,
                    ResourceUtils.getContext()
                )
            }?.let {
                JsonPrimitive(
                    it
                )
            } ?: JsonNull.INSTANCE
        )
        return gson
    }
}
