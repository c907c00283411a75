/*
 * Claims push payloads that CleverTap recognises as its own, reports them and hands them to
 * CleverTap's FCM handler for display. The payload map becomes a Bundle,
 * CleverTapAPI.getNotificationInfo decides ownership, and for owned payloads an event built from
 * the extras goes to the injected EventTracker before display is attempted.
 */
package com.application.zomato.gooutandroid.init.push

import android.content.Context
import android.text.TextUtils
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.HelperUtils
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.notification.parser.PayloadFilter
import com.zomato.notifications.utils.NotificationUtils

class CleverTapNotificationParser(
    private val context: Context,
    private val tracker: EventTracker,
) : PayloadFilter {

    /**
     * Returns true for every CleverTap payload, even when nothing was tracked or shown, and false
     * for all others.
     */
    override fun handlePayload(notificationPayload: NotificationPayload): Boolean {
        val extras = HelperUtils.toBundle(notificationPayload.data)
        if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
            // Payloads with a missing or empty "nm" extra are still claimed and displayed, just
            // not tracked.
            if (!TextUtils.isEmpty(extras.getString("nm"))) {
                val event = CleverTapNotificationEvent(
                    extras.getString("wzrk_id"),
                    if (extras.getBoolean("wzrk-pn")) "PUSH" else "",
                    extras.getString("wzrk-bp"),
                    NotificationUtils.isChannelActive(context, notificationPayload.channelId),
                )
                tracker.track(event)
            }

            // Stays false when there is no remote message or createNotification throws, so the
            // display time is stored only after a notification was shown.
            var showingNotification = false
            notificationPayload.remoteMessage?.let {
                try {
                    showingNotification = CTFcmMessageHandler().createNotification(context.applicationContext, it)
                } catch (e: Exception) {
                    // The exception is logged and swallowed, so the payload is still reported as
                    // handled.
                    CrashLogger.logException(e)
                }
                if (showingNotification) {
                    BasePreferencesManager.putLong(System.currentTimeMillis(), "last_clevertap_notification_displayed_time")
                }
            }
            return true
        }
        return false
    }

    interface EventTracker {
        fun track(event: CleverTapNotificationEvent)
    }
}
