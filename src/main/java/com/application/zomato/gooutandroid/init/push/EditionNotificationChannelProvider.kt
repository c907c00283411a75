/*
 * Declares the app's notification channels: alerts, offers, a default "z_others" channel, social
 * and chat, each titled from a string resource. getChannels builds a new list on every call and
 * takes its default entry from getDefaultChannel, so both give a channel with the same id. Social
 * and the default channel pass no importance and get the AppNotificationChannel constructor's
 * default; the other three request IMPORTANCE_DEFAULT.
 */
package com.application.zomato.gooutandroid.init.push

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.notifications.notification.channels.AppNotificationChannel
import com.zomato.notifications.notification.channels.NotificationChannelProvider
import ticketnew.android.ui.R

class EditionNotificationChannelProvider : NotificationChannelProvider {
    override fun getChannels(): ArrayList<AppNotificationChannel> {
        val channels = ArrayList<AppNotificationChannel>()

        channels.add(
            AppNotificationChannel(
                CHANNEL_ALERTS,
                ResourceUtils.getString(R.string.notification_channel_alerts),
                AppNotificationChannel.Importance.IMPORTANCE_DEFAULT,
            ),
        )

        channels.add(
            AppNotificationChannel(
                CHANNEL_OFFERS_V2,
                ResourceUtils.getString(R.string.notification_channel_offers),
                AppNotificationChannel.Importance.IMPORTANCE_DEFAULT,
            ),
        )

        channels.add(
            getDefaultChannel(),
        )

        channels.add(
            AppNotificationChannel(
                CHANNEL_SOCIAL_V2,
                ResourceUtils.getString(R.string.notification_channel_social),
            ),
        )

        channels.add(
            AppNotificationChannel(
                CHANNEL_CHAT_V2,
                ResourceUtils.getString(R.string.notification_channel_chat),
                AppNotificationChannel.Importance.IMPORTANCE_DEFAULT,
            ),
        )

        return channels
    }

    /**
     * Builds a new object on every call, whether reached directly or through getChannels.
     */
    override fun getDefaultChannel(): AppNotificationChannel {
        return AppNotificationChannel(
            "z_others",
            ResourceUtils.getString(R.string.notification_channel_default),
            // default importance, duh!
        )
    }

    /**
     * The default channel's id is a literal in getDefaultChannel, not one of these constants, so
     * code that needs it must use that method.
     */
    companion object {
        const val CHANNEL_ALERTS = "alerts"

        const val CHANNEL_CHAT_V2: String = "chat_v2"
        const val CHANNEL_OFFERS_V2: String = "offers_v2"
        const val CHANNEL_SOCIAL_V2: String = "social_v2"
    }
}
