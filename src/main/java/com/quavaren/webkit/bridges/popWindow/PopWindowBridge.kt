/*
 * Handles the web page's popWindow request by finishing the activity that hosts the
 * WebViewFragment, and returns null as the JSON result.
 */
package com.quavaren.webkit.bridges.popWindow

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.utils.ViewUtils3
import java.lang.ref.WeakReference

class PopWindowBridge(val fragmentRef: WeakReference<WebViewFragment>) :
  WebBridge<WebBridgeParams> {

  override fun getName(): String {
    return "popWindow"
  }

  override suspend fun execute(params: WebBridgeParams?): JsonObject? {
    val fragmentRef = fragmentRef.get()
    // Nothing happens if the fragment has been collected or is detached from an activity.
    fragmentRef?.activity?.let { activity -> ViewUtils3.finishActivity(activity) }
    return null
  }
}
