package com.zomato.notifications.utils

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {
    /**
     * Whether a notification on this channel would show: notifications are on for the app and,
     * from Android O, the channel exists and is not silenced. A null channel checks the app only.
     */
    @JvmStatic
    fun isChannelActive(context: Context, channelId: String?): Boolean {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
        if (channelId == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return true
        val channel = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotificationChannel(channelId) ?: return false
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }
}
