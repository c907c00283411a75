package com.zomato.notifications.init

import com.zomato.android.zcommons.utils.NetworkUtils
import com.zomato.notifications.notification.channels.NotificationChannelProvider
import com.zomato.notifications.workers.fcmtokensync.TokenSyncHandler

/**
 * What the application gives the notification kit: its name (also the gson key), the app's
 * notifications config, channel list, tracker and token sync.
 */
class NotificationsComponent(
    val appInfo: String,
    val notificationsConfig: NotificationsConfig,
    val notificationChannelProvider: NotificationChannelProvider,
    val notificationKitTracker: NotificationTracker,
    val isDebugMode: Boolean,
    val tokenSync: TokenSyncHandler,
    val openActivityDirectly: Boolean = true,
) {
    val config: NotificationsConfig
        get() = notificationsConfig

    val tokenSyncHandler: TokenSyncHandler
        get() = tokenSync

    val networkUtilsWrapper: NetworkUtils
        get() = NetworkUtils
}
