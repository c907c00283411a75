package com.zomato.notifications.services.track

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives a tap on a notification: tracks the click by the target's track id, then opens the
 * target intent carried as EXTRA_INTENT.
 */
class NotificationClickTrackBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        @Suppress("DEPRECATION")
        val target = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
        val trackId = target.getStringExtra("track_id")
        if (!trackId.isNullOrEmpty()) {
            TrackNotificationHelper.trackReceived(
                context,
                trackId,
                TrackAction.ACTION_CLICKED,
                TrackNotificationHelper.shouldAlertMap[trackId] ?: true,
                target.getStringExtra("track_extras")
            )
        }
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(target)
    }
}
