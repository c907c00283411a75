package com.zomato.notifications.init

import android.content.Context
import android.content.Intent
import com.zomato.notifications.notification.data.NotificationAction
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.notification.parser.PayloadFilter
import java.lang.reflect.Type

/** What the app tells the notification kit: intents, action types, filters and its callbacks. */
interface NotificationsConfig {
    fun handleNotificationAction(context: Context, action: NotificationAction)

    fun onNotificationClicked(notificationPayload: NotificationPayload)

    /** The type that the named action of a notification button parses into, or null for none. */
    fun getActionType(action: String): Type?

    fun getNotificationIntent(notificationPayload: NotificationPayload): Intent

    fun getDeeplinkIntent(deeplink: String?): Intent

    fun onChannelSubscribed(channel: String)

    fun onChannelUnsubscribed(channel: String)

    fun onPushNotificationReceived(
        trackId: String,
        deeplink: String?,
        isNotificationDisplayed: Boolean,
        isImageDisplayed: Boolean
    )

    fun onAdsNotificationReceived(notification: NotificationPayload)

    fun onNotificationDismissed(notificationPayload: NotificationPayload)

    fun onNotificationDropped(notificationPayload: NotificationPayload)

    fun getAppName(): String

    fun getPayloadFilters(): Iterator<PayloadFilter>

    fun onNewToken(token: String)

    /** The intent a tap on the notification opens: the same as [getNotificationIntent]. */
    fun getLaunchIntent(notificationPayload: NotificationPayload): Intent = getNotificationIntent(notificationPayload)

    /** The title shown when a payload has none: the app's name. */
    fun getDefaultTitle(): String = getAppName()

    /** Stores a new push token: the same as [onNewToken]. */
    fun saveFCMToken(token: String) = onNewToken(token)

    /** An icon of the app's own for this payload, or null to keep the kit's icon. */
    fun getSmallIcon(notificationPayload: NotificationPayload): Int? = null

    fun prepareChannel(channelId: String?) {}

    fun configureChannel(channelId: String?) {}

    fun customizeNotification(notificationPayload: NotificationPayload) {}

    fun handlePayload(notificationPayload: NotificationPayload) {}

    fun onNotificationReceived(trackId: String, trackExtras: String?, shouldAlert: Boolean, areNotificationsEnabled: Boolean) {}

    /** Told of every push the service receives, before it is shown. */
    fun onNotificationReceived(notificationPayload: NotificationPayload) {}
}
