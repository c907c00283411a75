/*
 * Checks that ZomatoFirebaseMessagingService turns a data-only push into a notification on the
 * channel named in its data. Running the androidx startup provider first runs the app's
 * initializers, which the test expects to create the "alerts" channel. The service is then built
 * and given a message, and the notification shown is looked up by the id taken from
 * notification_id.
 */
package com.zomato.notifications.services

import android.app.NotificationManager
import android.content.Context
import androidx.startup.InitializationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZomatoFirebaseMessagingServiceTest {

    @Test
    fun aPushIsShownOnTheChannelTheAppRegisteredAtStart() {
        // Runs the startup initializers as at app start; the channel check that follows depends on
        // this.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(manager.notificationChannels.any { it.id == "alerts" })

        val service = Robolectric.buildService(ZomatoFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("123@fcm.googleapis.com").setData(mapOf(
            "title" to "Your table is confirmed", "message" to "Table for 2", "notification_id" to "4242", "channel_id" to "alerts",
        )).build())
        // Idles the main looper so work the service posts there finishes before the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // 4242 is the notification_id string from the data, so the service parses that value into
        // the notification id.
        val shown = shadowOf(manager).getNotification(4242)
        assertEquals("alerts", shown.channelId)
        assertEquals("Your table is confirmed", shown.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
    }
}
