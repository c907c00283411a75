package com.zomato.notifications.notification.channels

/** A notification channel the app registers: its id, shown name, importance and description. */
data class AppNotificationChannel(
    val id: String,
    val name: String,
    val importance: Importance = Importance.IMPORTANCE_DEFAULT,
    val description: String? = null,
) {
    enum class Importance {
        IMPORTANCE_MIN,
        IMPORTANCE_LOW,
        IMPORTANCE_DEFAULT,
        IMPORTANCE_HIGH,
    }
}
