/*
 * Opens the restaurant page activity under Robolectric, with a local answer server serving the
 * "respage" answer set, and checks three things: what the page shows, what request it sent and
 * where its booking button leads. Each test calls DeviceRetrofitPlugin.deviceRetrofit() and starts
 * the androidx-startup provider. It then builds the activity with an init model carrying res_id
 * 1234, waits with AppHost.idleUntil for text that only the loaded page shows, and asserts. The
 * private helpers walk the view tree in both directions: find goes down to a visible text, and
 * clickable goes up to the nearest view with a click listener.
 */
package com.zomato.dining.resPageV2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.jalmevel.dining.tableBooking.EdTrBookingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class ResPageV2ActivityTest {

    /**
     * Loads the page for res_id 1234 and checks its booking and hours texts and that the request
     * to api.dining.example carried that id. It then taps the booking button and checks that the
     * started activity is the table booking one.
     */
    @Test
    fun bookATableOpensTheTableBookingOfTheRestaurantThePageAskedFor() {
        DeviceRetrofitPlugin.deviceRetrofit()
        // Runs the androidx-startup initializers under this authority, so they are in place before
        // the activity is created.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // use closes the answer server when the block ends, even if an assertion throws.
        AnswerServer.start(AppHost.answers("respage")).use { server ->
            val intent = Intent(RuntimeEnvironment.getApplication(), ResPageV2Activity::class.java)
                .putExtra("init_model", ResPageV2InitModel(hashMapOf("res_id" to "1234")))
            // setup() drives the activity through create, start and resume, so its load begins
            // here.
            val page = Robolectric.buildActivity(ResPageV2Activity::class.java, intent).setup().get()
            val root = page.window.decorView

            // The booking text appears only after the answer is rendered, so the hours check on
            // the next line needs no wait of its own.
            assertTrue(AppHost.idleUntil { "Book a table" in AppHost.texts(root) })
            assertTrue("Open 9am - 11pm" in AppHost.texts(root))
            // single fails the test if zero requests, or more than one, went to that host.
            assertTrue(server.requests().single { it.host == "api.dining.example" }.body.contains("\"res_id\":\"1234\""))

            // The text view itself may not hold the listener, so clickable climbs to the view that
            // does; the !! fails the test if no visible view shows that text.
            clickable(find(root, "Book a table")!!).performClick()
            // Robolectric records startActivity calls instead of launching them; this takes the
            // earliest recorded intent.
            val booking = shadowOf(page).nextStartedActivity
            assertEquals(EdTrBookingActivity::class.java.name, booking.component?.className)
        }
    }

    // The page's list is as wide as the page, so its rows are not squeezed.
    @Test
    fun theListIsAsWideAsThePage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("respage")).use {
            val intent = Intent(RuntimeEnvironment.getApplication(), ResPageV2Activity::class.java)
                .putExtra("init_model", ResPageV2InitModel(hashMapOf("res_id" to "1234")))
            val page = Robolectric.buildActivity(ResPageV2Activity::class.java, intent).setup().get()
            val root = page.window.decorView

            assertTrue(AppHost.idleUntil { "Open 9am - 11pm" in AppHost.texts(root) })
            // Widths are compared only after the hours text appears, so the layout pass has run.
            assertEquals(root.width, page.findViewById<View>(R.id.recycler_view_container).width)
        }
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * text, or null. Only the view's own visibility is checked, not its parents'.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.visibility == View.VISIBLE -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Assumes some ancestor of view has a click listener and returns the nearest one, the view
     * itself included.
     */
    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)
}
