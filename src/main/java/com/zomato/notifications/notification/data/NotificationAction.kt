package com.zomato.notifications.notification.data

import java.io.Serializable

/** A button of a notification: its text and the actions a tap runs. */
data class NotificationAction(
    val title: String? = null,
    val clickAction: Any? = null,
    val secondaryClickAction: Any? = null,
) : Serializable {
    /** The same actions under the names some callers read. */
    val primaryAction: Any? get() = clickAction
    val secondaryAction: Any? get() = secondaryClickAction
}
