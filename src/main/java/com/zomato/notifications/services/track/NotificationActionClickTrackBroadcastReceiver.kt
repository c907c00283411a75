/*
 * Runs when a notification button's broadcast arrives; the intent holds the notification id and a
 * serialized action under NotificationDisplayer's keys, and this code first cancels the
 * notification by that id and then passes the action to the config held by NotificationKitHolder.
 */
package com.zomato.notifications.services.track

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.zomato.notifications.NotificationKitHolder
import com.zomato.notifications.notification.data.NotificationAction
import com.zomato.notifications.notification.parser.NotificationDisplayer

/**
 * Receives a tap on a notification's button: dismisses the notification and hands the button's
 * action to the app's notification config.
 */
class NotificationActionClickTrackBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // -1 stands for an intent that carries no id, so no notification is cancelled for it.
        val notificationId = intent.getIntExtra(NotificationDisplayer.NOTIFICATION_ID, -1)
        if (notificationId != -1) {
            NotificationManagerCompat.from(context).cancel(notificationId)
        }
        // A missing extra, or one that is not a NotificationAction, ends handling here; if no
        // component has been set yet, the action is dropped without notice.
        @Suppress("DEPRECATION")
        val action = intent.getSerializableExtra(NotificationDisplayer.NOTIF_ACTION) as? NotificationAction ?: return
        NotificationKitHolder.component?.config?.handleNotificationAction(context, action)
    }
}
