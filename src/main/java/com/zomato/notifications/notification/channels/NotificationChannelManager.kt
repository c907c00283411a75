/*
 * Creates the app's notification channels from NotificationSettingRepository and answers whether a
 * channel is enabled. registerAllChannels maps each repository channel's importance onto the
 * platform constant and builds a NotificationChannel with its description. It calls the config's
 * prepareChannel and configureChannel for that id, then registers the whole list in one call;
 * createChannels simply runs it. Channel work is skipped below Android O, where channels do not
 * exist.
 */
package com.zomato.notifications.notification.channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.zomato.notifications.init.NotificationsConfig

class NotificationChannelManager(
    val appContext: Context,
    val notificationChannelProvider: NotificationSettingRepository,
    val notificationsConfig: NotificationsConfig
) : ChannelManager, ChannelRegistry {

    @Throws(ChannelNotRegisteredException::class)
    override fun isChannelEnabled(id: String): Boolean {
        // From Android O a channel is enabled unless the user set its importance to NONE, and an
        // id the system does not know throws ChannelNotRegisteredException instead of returning
        // false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            ((appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .getNotificationChannel(id) ?: throw ChannelNotRegisteredException(id)).importance != NotificationManager.IMPORTANCE_NONE
        } else {
            // Below O there are no channels, so the app-wide notification switch answers for every
            // id, registered or not.
            NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        }
    }

    override fun asChannelManager(): NotificationChannelManager = this

    /**
     * The default id comes from the repository's default channel, so it must be one of the
     * channels registerAllChannels creates for isChannelEnabled to find it.
     */
    override fun getDefaultChannelId(): String = notificationChannelProvider.getDefaultChannel().id

    override fun createChannels() {
        registerAllChannels()
    }

    fun registerAllChannels() {
        // NotificationChannel and createNotificationChannels need API 26, so older devices create
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Built but not applied to the channels
        @Suppress("DEPRECATION")
        val audioAttributes =
            AudioAttributes
                .Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

        val notificationChannels = notificationChannelProvider
            .getChannels()
            .map {
                // The when is exhaustive over the four repository importances, so adding an
                // Importance value needs a new branch here.
                val importance = when (it.importance) {
                    AppNotificationChannel.Importance.IMPORTANCE_MIN ->
                        NotificationManager.IMPORTANCE_MIN
                    AppNotificationChannel.Importance.IMPORTANCE_LOW ->
                        NotificationManager.IMPORTANCE_LOW
                    AppNotificationChannel.Importance.IMPORTANCE_DEFAULT ->
                        NotificationManager.IMPORTANCE_DEFAULT
                    AppNotificationChannel.Importance.IMPORTANCE_HIGH ->
                        NotificationManager.IMPORTANCE_HIGH
                }

                NotificationChannel(it.id, it.name, importance).apply {
                    description = it.description
                    // These config hooks run once per channel id, before any channel is handed to
                    // the system.
                    notificationsConfig.prepareChannel(it.id)
                    notificationsConfig.configureChannel(it.id)
                }
            }
        // All channels are registered in a single call; on Android, re-creating an existing id can
        // update its name and description but keeps the user's importance.
        @Suppress("DEPRECATION")
        notificationManager.createNotificationChannels(notificationChannels)
    }
}
