package com.zomato.notifications.notification.parser

import com.zomato.notifications.notification.data.NotificationPayload

/**
 * A filter that may take an incoming payload for itself; when it does (true), the kit does not
 * show that payload.
 */
interface PayloadFilter {
    fun handlePayload(notificationPayload: NotificationPayload): Boolean

    fun shouldFilter(notificationPayload: NotificationPayload): Boolean = handlePayload(notificationPayload)
}
