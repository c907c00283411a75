/*
 * Listener that completes the bridge's suspended call, with each callback resuming the
 * continuation with a one-property status object.
 */
package com.quavaren.webkit.bridges.notificationPermission

import com.application.edition.commons.notification.NotificationBlockerListener
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class NotificationResultHandler(private val continuation: CancellableContinuation<JsonObject?>) :
    NotificationBlockerListener {
    override fun onAllow() {
        val output =  JsonObject().apply {
            addProperty("status", false)
        }

        // A continuation can be resumed only once, so only one callback may fire for each handler.
        continuation.resume(output)
    }

    override fun onDismiss() {
        val output =  JsonObject().apply {
            addProperty("status", true)
        }

        continuation.resume(output)
    }
}
