package com.zomato.notifications.permission

import com.library.zomato.jumbo2.tables.NotificationTracking
import java.io.Serializable

/**
 * The arguments of the notification permission dialog: the message to show under its title and
 * where the request came from, for tracking.
 */
data class NotificationPermissionFragmentData(
    var dialogSubTitleValue: String? = null,
    val source: NotificationTracking.NotificationEventSourceType? = null
) : Serializable
