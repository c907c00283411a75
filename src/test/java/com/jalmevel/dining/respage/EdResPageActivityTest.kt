/*
 * Runs EdResPageActivity against a local AnswerServer. Each test routes Retrofit to the device
 * plugin, serves a canned answer folder, opens the page for restaurant 1234 and waits with
 * AppHost.idleUntil for known text. The "respage" answers hold the rows, one Book a table button,
 * a type-30 tile and a section header button whose taps link to restaurants 777 and 888. Taps are
 * made by finding a view by its text and climbing to the nearest clickable ancestor, and started
 * activities are read from the application shadow. The Retry test starts on an empty temporary
 * folder and copies the answers in before retrying.
 */
package com.jalmevel.dining.respage

import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.jalmevel.dining.tableBooking.EdTrBookingActivity
import com.zomato.dining.resPageV2.ResPageV2InitModel
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import ticketnew.android.ui.R
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class EdResPageActivityTest {

    @Test
    fun thePageAsksForItsRestaurantAndShowsItsRowsAndBookATable() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("respage")).use { server ->
            val intent = EdResPageActivity.createIntent(RuntimeEnvironment.getApplication(), ResPageV2InitModel(hashMapOf("res_id" to "1234")))
            val page = Robolectric.buildActivity(EdResPageActivity::class.java, intent).setup().get()
            val root = page.window.decorView

            // The opening-hours text signals that the rows have bound, and the checks below rely
            // on it.
            assertTrue(AppHost.idleUntil { "Open 9am - 11pm" in AppHost.texts(root) })
            assertTrue("Book a table" in AppHost.texts(root))
            // single throws unless exactly one request went to the dining API host; its body must
            // carry res_id as a JSON string field.
            assertTrue(server.requests().single { it.host == "api.dining.example" }.body.contains("\"res_id\":\"1234\""))
        }
    }

    // The bottom container's "Book a table" is the page's one booking button, and a tap on it opens the table booking.
    @Test
    fun bookATableShowsOnceAndOpensTheBooking() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("respage")).use {
            val intent = EdResPageActivity.createIntent(RuntimeEnvironment.getApplication(), ResPageV2InitModel(hashMapOf("res_id" to "1234")))
            val root = Robolectric.buildActivity(EdResPageActivity::class.java, intent).setup().get().window.decorView
            assertTrue(AppHost.idleUntil { "Open 9am - 11pm" in AppHost.texts(root) })
            // Counts exact matches across every text under the decor view, so a second Book a
            // table anywhere on the page fails.
            assertEquals(1, AppHost.texts(root).count { it == "Book a table" })

            // findViewsWithText matches on contained text without regard to case; single throws if
            // more than one view holds it.
            var button = ArrayList<View>().also { root.findViewsWithText(it, "Book a table", View.FIND_VIEWS_WITH_TEXT) }.single()
            // Climbs to the nearest ancestor with a click listener. If none has one, the climb
            // reaches the decor view, whose parent is not a View, and the cast throws.
            while (!button.hasOnClickListeners()) button = button.parent as View
            button.performClick()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // peek waits without taking the intent; nextStartedActivity then takes it off the
            // queue.
            assertTrue(AppHost.idleUntil { app.peekNextStartedActivity() != null })
            assertEquals(EdTrBookingActivity::class.java.name, app.nextStartedActivity.component?.className)
        }
    }

    // An image_text_snippet_type_30 row is drawn by the page's adapter (ImageTextViewRendererType30).
    @Test
    fun anImageTextType30RowShowsItsTitle() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("respage")).use {
            val intent = EdResPageActivity.createIntent(RuntimeEnvironment.getApplication(), ResPageV2InitModel(hashMapOf("res_id" to "1234")))
            val page = Robolectric.buildActivity(EdResPageActivity::class.java, intent).setup().get()

            assertTrue(AppHost.idleUntil { "Margherita Pizza" in AppHost.texts(page.window.decorView) })
        }
    }

    // The type-30 tile and the section header's button run their click actions (deeplinks to other restaurants).
    @Test
    fun anImageTextType30TileAndASectionHeaderButtonOpenTheirLinks() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("respage")).use {
            val intent = EdResPageActivity.createIntent(RuntimeEnvironment.getApplication(), ResPageV2InitModel(hashMapOf("res_id" to "1234")))
            val root = Robolectric.buildActivity(EdResPageActivity::class.java, intent).setup().get().window.decorView
            assertTrue(AppHost.idleUntil { AppHost.texts(root).containsAll(listOf("Margherita Pizza", "Full menu")) })

            // Each pair is a text to tap and the res_id that the started page's extras must carry.
            for ((text, resId) in listOf("Margherita Pizza" to "777", "Full menu" to "888")) {
                // first takes the earliest match in view order, so a text shown more than once
                // still yields one target.
                var tapped = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
                while (!tapped.hasOnClickListeners()) tapped = tapped.parent as View
                tapped.performClick()
                val app = shadowOf(RuntimeEnvironment.getApplication())
                assertTrue(AppHost.idleUntil { app.peekNextStartedActivity() != null })
                // Taking the intent off the queue empties it, so the next pass's wait sees only
                // its own tap.
                val started = app.nextStartedActivity
                assertEquals(EdResPageActivity::class.java.name, started.component?.className)
                // Reads the res_id from the extras' printed form, for example res_id=777 for the
                // tile.
                assertTrue(started.extras.toString().contains("res_id=$resId"))
            }
        }
    }

    // Once the rows are in, no spinner is left on the page (the overlay the page never fills starts hidden).
    @Test
    fun aLoadedPageShowsNoSpinner() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("respage")).use {
            val intent = EdResPageActivity.createIntent(RuntimeEnvironment.getApplication(), ResPageV2InitModel(hashMapOf("res_id" to "1234")))
            val root = Robolectric.buildActivity(EdResPageActivity::class.java, intent).setup().get().window.decorView
            assertTrue(AppHost.idleUntil { "Margherita Pizza" in AppHost.texts(root) })

            // spinnerShown checks the whole tree; a ProgressBar counts only if it and every
            // ancestor are visible.
            assertFalse(spinnerShown(root))
        }
    }

    // After a failed first answer, Retry with the answer back in place shows the page's rows again.
    @Test
    fun retryAfterAFailedAnswerShowsThePage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // With an empty temporary folder as the answer source, the first request has nothing to
        // serve and fails.
        val answers = Files.createTempDirectory("respage").toFile()
        AnswerServer.start(answers).use {
            val intent = EdResPageActivity.createIntent(RuntimeEnvironment.getApplication(), ResPageV2InitModel(hashMapOf("res_id" to "1234")))
            val page = Robolectric.buildActivity(EdResPageActivity::class.java, intent).setup().get()
            val root = page.window.decorView
            // The Retry label comes from the string resource, so the wait and the click below
            // match what the page shows.
            val retry = page.getString(R.string.retry_generic)
            assertTrue(AppHost.idleUntil { retry in AppHost.texts(root) })

            // The respage answers are copied into the folder the server was started on, after the
            // failure, so that only the retried request can find them.
            AppHost.answers("respage").copyRecursively(answers)
            // single throws unless exactly one view shows the Retry text; the click goes to that
            // view directly.
            ArrayList<View>().also { root.findViewsWithText(it, retry, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
            assertTrue(AppHost.idleUntil { "Open 9am - 11pm" in AppHost.texts(root) })
        }
    }

    /**
     * Depth-first: true for a shown ProgressBar at v or anywhere below it; a view that is neither
     * a ProgressBar nor a group gives false.
     */
    private fun spinnerShown(v: View): Boolean =
        (v is ProgressBar && v.isShown) || (v is ViewGroup && (0 until v.childCount).any { spinnerShown(v.getChildAt(it)) })
}
