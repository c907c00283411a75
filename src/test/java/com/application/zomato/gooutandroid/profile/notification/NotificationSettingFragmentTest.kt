/*
 * Checks that saving notification settings posts only the switch the user changed. The test waits
 * for the settings list to show two rows, then scrolls so the second row is bound and turns its
 * switch on. It then presses Save Changes and reads the POST the local server recorded, decoding
 * its body as an UpdateUserNotificationPreferenceRequest. Three private view-tree helpers find a
 * view by exact text, climb to the nearest clickable ancestor, and find the first CompoundButton
 * in a row.
 */
package com.application.zomato.gooutandroid.profile.notification

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.quavaren.snippetregistrykt.protos.NotificationSetting
import com.quavaren.snippetregistrykt.protos.UpdateUserNotificationPreferenceRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class NotificationSettingFragmentTest {

    @Test
    fun saveChangesSendsTheChangedSwitch() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // The server is kept as server so its recorded requests can be read after the save.
        AnswerServer.start(AppHost.answers("notification-save")).use { server ->
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://notification_settings", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NotificationSettingFragment>().single()
            val list = fragment.binding!!.recyclerView
            // Two items are expected from the "notification-save" answers; the switch for position
            // 1 is looked up below.
            assertTrue(AppHost.idleUntil { list.adapter?.itemCount == 2 })
            // A RecyclerView creates holders only for positions it lays out. Scrolling and waiting
            // makes sure position 1 has one before it is used.
            list.scrollToPosition(1)
            assertTrue(AppHost.idleUntil { list.findViewHolderForAdapterPosition(1) != null })

            // 'Booking updates' (off) is switched on, then saved.
            switch(list.findViewHolderForAdapterPosition(1)!!.itemView)!!.performClick()
            // The label is a TextView inside the button. clickable climbs to the view that owns
            // the listener, so performClick reaches the save handler.
            clickable(find(fragment.binding!!.button, "Save Changes")!!).performClick()
            // The lambda filters the recorded requests again on each call, so the wait below sees
            // a POST that arrives late.
            val save = { server.requests().filter { it.method == "POST" && it.pathAndQuery == "/gw/consumer/notification_settings" } }
            // idleUntil keeps idling until the save request has been recorded.
            assertTrue(AppHost.idleUntil { save().isNotEmpty() })

            // single() also fails if the save was posted more than once.
            val body = save().single().body.toByteArray(Charsets.UTF_8)
            // Only the changed row is sent: one setting, keyed "bookings", now true. The row left
            // untouched must not appear in the list.
            assertEquals(listOf(NotificationSetting("bookings", true)), UpdateUserNotificationPreferenceRequest.ADAPTER.decode(body).settings)
        }
    }

    /**
     * Depth-first in child order; the first TextView whose whole text equals the argument wins,
     * and null means no match.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Climbs parents until one has a click listener. If none has one, the cast throws when the
     * parent is not a View.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    /**
     * Returns the first CompoundButton found depth-first, or null when the row holds none.
     */
    private fun switch(view: View): View? = when (view) {
        is CompoundButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { switch(view.getChildAt(it)) }
        else -> null
    }
}
