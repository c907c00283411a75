package com.zomato.notifications.notification.channels

/** The app's notification channels, and the one a push without a channel goes to. */
interface NotificationChannelProvider {
    fun getChannels(): List<AppNotificationChannel>

    fun getDefaultChannel(): AppNotificationChannel
}

/** NotificationChannelManager's name for the channel provider. */
typealias NotificationSettingRepository = NotificationChannelProvider
