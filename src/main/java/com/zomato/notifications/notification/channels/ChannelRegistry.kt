package com.zomato.notifications.notification.channels

/** Answers whether a channel is registered and enabled, and which one is the default. */
interface ChannelRegistry {
    @Throws(ChannelNotRegisteredException::class)
    fun isChannelEnabled(id: String): Boolean

    fun getDefaultChannelId(): String
}

/** Creates the app's channels with the system. */
interface ChannelManager {
    fun asChannelManager(): NotificationChannelManager

    fun createChannels()
}

class ChannelNotRegisteredException(channelId: String) :
    Exception("Notification channel $channelId is not registered")
