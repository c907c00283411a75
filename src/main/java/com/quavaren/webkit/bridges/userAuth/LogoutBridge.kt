/*
 * Exposes logout to the web layer under the name "logout". execute suspends until LogoutHelper
 * calls back through LogoutCallback, then returns a JSON object holding only a "status" flag. If
 * the fragment or its activity is no longer available, it resumes at once with status false
 * instead of calling the helper.
 */
package com.quavaren.webkit.bridges.userAuth

import com.application.edition.login.utils.LogoutHelper
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

/**
 * The fragment is held weakly so the bridge does not keep it alive, which means get may return
 * null at call time.
 */
class LogoutBridge(private val fragmentRef: WeakReference<WebViewFragment>) : WebBridge<WebBridgeParams> {
    override fun getName() = "logout"
    override suspend fun execute(params: WebBridgeParams?): JsonObject? {
        return suspendCancellableCoroutine { continuation ->
            val fragment = fragmentRef.get()
            val activity = fragment?.activity
            // The helper needs the activity, so both the fragment and its activity must be present
            // before logout is started.
            if (fragment != null && activity != null) {
                val callBack = LogoutCallback(continuation)
                LogoutHelper.logoutWithCallback(activity ,callBack)
            } else {
                val response = JsonObject().apply {
                    addProperty("status", false)
                }
                continuation.resume(response)
            }
        }
    }

    /**
     * Adapts the helper's two-argument callback into a single coroutine resume: the status becomes
     * the "status" property and the message is dropped.
     */
    internal class LogoutCallback internal constructor(private val continuation: CancellableContinuation<JsonObject>) : Function2<Boolean, String?, Unit> {
        // Kotlin's Function2 has an 'invoke' method with operator behavior
        override fun invoke(status: Boolean, message: String?) {
            val response = JsonObject().apply {
                addProperty("status", status)
            }
            continuation.resume(response) // Resume the coroutine or function with the JsonObject
        }
    }
}
