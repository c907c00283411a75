/*
 * Drives the table-booking page the way a user reaches it: a plain host activity opens the booking
 * deeplink, and the intent the router starts is used to build EdTrBookingActivity under
 * Robolectric. The tests check that the booking fragment sits in the page's container, and that
 * Proceed makes the page post its refresh body to the answer server. They also check that a failed
 * first load shows a white error with a working Retry, that recreation leaves one booking
 * fragment, and that a date row refreshed while shimmering keeps its dates. Every test registers
 * the androidx Startup provider before building any activity.
 */
package com.jalmevel.dining.tableBooking

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import ticketnew.android.ui.R
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class EdTrBookingActivityTest {

    @Test
    fun theBookingLinkOpensThePageWithItsFragmentInTheContainer() {
        // Registers the androidx Startup provider under the app's authority, so the initializers
        // it declares have run before any activity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // A bare FragmentActivity is enough as the context the router starts from; under
        // Robolectric the started activity is only recorded, not launched.
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        DeeplinkRouter.openUrl(host, "edition://table_reservation/booking?res_id=1234")
        // The intent the router asked to start; building the page from it stands in for the real
        // launch.
        val intent = shadowOf(host).nextStartedActivity

        val page = Robolectric.buildActivity(EdTrBookingActivity::class.java, intent).setup().get()

        // Looked up by tag; the !! fails the test if the page added no fragment under that tag.
        val fragment = page.supportFragmentManager.findFragmentByTag("EdTrBookingFragment")!!
        val container = page.findViewById<View>(R.id.fragment_container)
        // Identity, not equality: the fragment's root view must be a direct child of
        // fragment_container.
        assertTrue(fragment.requireView().parent === container)
    }

    // "Proceed" carries refresh_pages [tr_booking]: the page asks for its slots again with the refresh's post body.
    @Test
    fun proceedRefreshesThePageWithItsPostBody() {
        // Called before the startup provider and the page, as in each test here that reads answers
        // from the server.
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // The server answers from the tr-booking answer files and records the requests it gets;
        // use closes it when the block ends, even when an assertion fails.
        AnswerServer.start(AppHost.answers("tr-booking")).use { server ->
            val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
            DeeplinkRouter.openUrl(host, "edition://table_reservation/booking?res_id=1234")
            val page = Robolectric.buildActivity(EdTrBookingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            // Waits until Proceed is on screen, meaning the first answer has been drawn, before
            // the click below.
            assertTrue(AppHost.idleUntil { "Proceed" in AppHost.texts(page.window.decorView) })

            page.findViewById<View>(R.id.bottom_button).performClick()

            // The refresh happens asynchronously, so the test idles until some recorded request
            // body carries the slot id s1 instead of checking once.
            assertTrue(AppHost.idleUntil { server.requests().any { it.body.contains("\"slot_id\":\"s1\"") } })
        }
    }

    // A failed first answer shows the error in white on the page's black; Retry with the answer back shows the page.
    @Test
    fun retryAfterAFailedAnswerShowsThePage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // An empty answer directory, so the server has nothing to answer the page's first request
        // with and the load fails.
        val answers = Files.createTempDirectory("tr-booking").toFile()
        AnswerServer.start(answers).use {
            val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
            DeeplinkRouter.openUrl(host, "edition://table_reservation/booking?res_id=1234")
            val page = Robolectric.buildActivity(EdTrBookingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val root = page.window.decorView
            val error = page.getString(R.string.something_went_wrong_generic)
            assertTrue(AppHost.idleUntil { error in AppHost.texts(root) })
            val found = ArrayList<View>().also { root.findViewsWithText(it, error, View.FIND_VIEWS_WITH_TEXT) }
            // single() also fails the test if the error is shown more than once or not at all.
            assertEquals(Color.WHITE, (found.single() as TextView).currentTextColor)

            // Copied into the directory the running server was started on, so the retried request
            // finds the tr-booking answers.
            AppHost.answers("tr-booking").copyRecursively(answers)
            val retry = page.getString(R.string.retry_generic)
            // Exactly one Retry view must exist; clicking it sends the request again.
            ArrayList<View>().also { root.findViewsWithText(it, retry, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
            assertTrue(AppHost.idleUntil { "Proceed" in AppHost.texts(root) })
        }
    }

    // Turning the device recreates the page: the restored booking fragment is the only one in the container.
    @Test
    fun aRecreatedPageHoldsOneBookingFragment() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        DeeplinkRouter.openUrl(host, "edition://table_reservation/booking?res_id=1234")
        // Kept as a controller rather than an activity, so the same page can be recreated.
        val controller = Robolectric.buildActivity(EdTrBookingActivity::class.java, shadowOf(host).nextStartedActivity).setup()

        // recreate() saves state, destroys the activity and builds a new one from that state, as a
        // configuration change does.
        val page = controller.recreate().get()

        // The restored fragment comes back with the saved state; adding a fresh one as well would
        // make this count 2.
        assertEquals(1, page.supportFragmentManager.fragments.count { it.tag == "EdTrBookingFragment" })
    }

    // A date row refreshed while its first date still shimmers keeps all its dates and its id.
    @Test
    fun aDateRowRefreshedWhileAnEarlierDateShimmersKeepsItsDates() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        DeeplinkRouter.openUrl(host, "edition://table_reservation/booking?res_id=1234")
        val page = Robolectric.buildActivity(EdTrBookingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val fragment = page.supportFragmentManager.findFragmentByTag("EdTrBookingFragment") as EdTrBookingFragment
        // d1 is still shimmering when the refresh arrives and d2 is not; the row's own id is
        // dates.
        val dates = DTDateSnippetDataType1(
            items = listOf(DTDateSnippetItemDataType1(id = "d1", startShimmer = true), DTDateSnippetItemDataType1(id = "d2")),
            id = "dates"
        )
        // Output list that the fragment appends position-and-data pairs to.
        val refreshed = ArrayList<Pair<Int, UniversalRvData>>()

        // Position 3, with an id set that names this row, so the row is one of those asked to
        // refresh.
        fragment.onSnippetRefreshed(dates, 3, setOf("dates"), refreshed)

        // Exactly one pair, holding this row's data at position 3; the row is not dropped because
        // d1 shimmers.
        assertEquals(listOf<Pair<Int, UniversalRvData>>(3 to dates), refreshed)
        // Both dates survive: 2 items, not only the one that had finished shimmering.
        assertEquals(2, (refreshed.single().second as DTDateSnippetDataType1).items?.size)
    }
}
