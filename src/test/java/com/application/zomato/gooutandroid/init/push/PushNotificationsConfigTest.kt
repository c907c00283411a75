/*
 * Checks two things about notification action buttons. A button's tap intent, delivered straight
 * to the click-tracking receiver, starts the deep-link activity on the action's URL. Two
 * notifications given the same action by NotificationDisplayer.addActionButton each get a
 * PendingIntent of their own. The first test registers the androidx.startup provider before using
 * the receiver. The second builds a PushNotificationsConfig by hand and needs no provider.
 */
package com.application.zomato.gooutandroid.init.push

import android.content.Intent
import android.net.Uri
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.zomato.notifications.notification.data.NotificationAction
import com.zomato.notifications.notification.parser.NotificationDisplayer
import com.zomato.notifications.services.track.NotificationActionClickTrackBroadcastReceiver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationsConfigTest {

    @Test
    fun aNotificationsButtonOpensItsLink() {
        // Attaching InitializationProvider under this authority runs the app's androidx.startup
        // initializers, so the receiver runs against an initialised app.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        // A "deeplink" action whose DeeplinkActionData holds only the URL; its four other fields
        // are null.
        val link = ActionItemData("deeplink", DeeplinkActionData("edition://dining/booking/991", null, null, null, null))
        // The button's intent as NotificationDisplayer.addActionButton builds it.
        val tap = Intent(app, NotificationActionClickTrackBroadcastReceiver::class.java)
            .putExtra(NotificationDisplayer.NOTIF_ACTION, NotificationAction("View booking", link))
            .putExtra(NotificationDisplayer.NOTIFICATION_ID, 4242)

        // The receiver is invoked directly with the intent, so no broadcast dispatch is involved.
        NotificationActionClickTrackBroadcastReceiver().onReceive(app, tap)

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(DeeplinkActivity::class.java.name, opened?.component?.className)
        // Uri equality compares the parsed strings, so the started intent must carry exactly this
        // URL.
        assertEquals(Uri.parse("edition://dining/booking/991"), opened?.data)
    }

    @Test
    fun twoNotificationsKeepTheirOwnButtonIntents() {
        val app = RuntimeEnvironment.getApplication()
        val displayer = NotificationDisplayer(app, PushNotificationsConfig(app))
        val first = NotificationCompat.Builder(app, "orders")
        val second = NotificationCompat.Builder(app, "orders")
        // Both buttons use the same action and the same last argument; only the notification id
        // differs, 1 and 2.
        displayer.addActionButton(first, NotificationAction("View"), 1, 1)
        displayer.addActionButton(second, NotificationAction("View"), 2, 1)
        // assertNotSame checks object identity only: each builder's first action must hold its own
        // PendingIntent instance.
        assertNotSame(first.mActions[0].actionIntent, second.mActions[0].actionIntent)
    }
}
