package com.zomato.notifications.utils

import com.google.firebase.messaging.RemoteMessage
import com.library.zomato.jumbo2.tables.JumboEventFactory

/** Jumbo events of the push token sync and of received pushes. */
object JumboUtils {
    /** Records that the token sync reached step [step]. */
    @JvmStatic
    fun startStep(step: Int) {
        JumboEventFactory.newBuilder().setEventName("FCMTokenSyncStep").setValue(step.toString()).track()
    }

    /** Records that the token sync ended, and whether it succeeded. */
    @JvmStatic
    fun end(success: Boolean) {
        JumboEventFactory.newBuilder().setEventName("FCMTokenSyncEnd").setValue(success.toString()).track()
    }

    /** Records that a token refresh was started by [source]. */
    @JvmStatic
    fun trackTokenRefresh(source: String) {
        JumboEventFactory.newBuilder().setEventName("FCMTokenRefresh").setValue(source).track()
    }

    /** Records the receipt of [message] with its id and sender. */
    @JvmStatic
    fun trackNotificationReceived(message: RemoteMessage) {
        JumboEventFactory.newBuilder().setEventName("NotificationReceived")
            .setTrackId(message.messageId ?: "").setValue(message.from).track()
    }
}
