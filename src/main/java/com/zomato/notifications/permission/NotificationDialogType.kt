package com.zomato.notifications.permission

/** The kind of dialog that asks for the notification permission. */
enum class NotificationDialogType {
    CUSTOM
}
