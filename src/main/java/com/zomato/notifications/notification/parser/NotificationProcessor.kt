package com.zomato.notifications.notification.parser

import com.zomato.notifications.NotificationKitHolder
import com.zomato.notifications.notification.data.NotificationPayload

/** Shows and cancels the kit's notifications and gives the filters a payload must pass. */
interface NotificationProcessor {
    fun showNotification(notificationPayload: NotificationPayload): Boolean

    fun cancelNotification(id: Int)

    fun getPendingNotifications(): Iterator<PayloadFilter>

    /** The filters an incoming payload is checked against. */
    fun filterIterator(): Iterator<PayloadFilter>? = getPendingNotifications()

    fun onNotificationProcessed(
        notificationId: String,
        tag: String?,
        isChannelRegistered: Boolean,
        isDisplayed: Boolean,
        priority: Any?
    ) {
    }

    /** A payload sent by the ads service goes to the app's config. */
    fun handleAdsNotification(notificationPayload: NotificationPayload) {
        NotificationKitHolder.initConfig?.config?.onAdsNotificationReceived(notificationPayload)
    }
}

/** Hands a payload to the app and reports its receipt. */
interface NotificationDispatcher {
    fun handlePayload(notification: NotificationPayload)

    fun trackNotificationReceived(
        trackId: String,
        shouldTrack: Boolean,
        shouldAlert: Boolean,
        areNotificationsEnabled: Boolean,
        trackExtras: String?
    )
}
