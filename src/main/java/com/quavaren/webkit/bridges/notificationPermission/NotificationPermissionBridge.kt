/*
 * Shows a notification blocker in answer to a web call and keeps the call suspended until the user
 * responds. execute builds a NotificationBlockerHelper and a ShowNotificationBlocker, then gives
 * the helper a NotificationResultHandler that wraps this coroutine's continuation. That handler's
 * callback supplies the JSON object that execute returns.
 */
package com.quavaren.webkit.bridges.notificationPermission

import androidx.fragment.app.FragmentActivity
import androidx.media3.common.util.AppContextHolder
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.application.zomato.gooutandroid.DistrictApp
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.quavaren.webkit.bridges.WebBridge
import com.google.gson.JsonObject
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class NotificationPermissionBridge(
    val activity: WeakReference<FragmentActivity>
) : WebBridge<NotificationPermissionBridgeParams> {
    override fun getName(): String = "notificationPermission"

    /**
     * bridge to launch the notification blocker
     *
     * Shows the blocker on the main thread and resumes with
     * {
     *     "status": <boolean>
     * }
     * once the user has responded.
     *
     * @param params source and priority of the blocker; priority defaults to PRIORITY_TYPE_LOW
     */
    override suspend fun execute(
        params: NotificationPermissionBridgeParams?
    ): JsonObject? {

        return withContext(Dispatchers.Main) {
            // Stays suspended until a NotificationResultHandler callback resumes this
            // continuation; if neither callback fires, the call waits until it is cancelled.
            suspendCancellableCoroutine<JsonObject?> { continuation ->
                val notificationBlockerHelper = NotificationBlockerHelper(
                    AppContextHolder.instance?.let {
                        (it.app as DistrictApp).districtFeatures.daysDifferenceForSoftNotificationBlocker.toInt()
                    } ?: 15
                )

                val showNotificationBlocker = ShowNotificationBlocker(
                    params?.source ?: "",
                    params?.priority ?: ShowNotificationBlocker.Priority.PRIORITY_TYPE_LOW
                )

                notificationBlockerHelper.show(
                    activity,
                    showNotificationBlocker,
                    NotificationResultHandler(continuation)
                )
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
