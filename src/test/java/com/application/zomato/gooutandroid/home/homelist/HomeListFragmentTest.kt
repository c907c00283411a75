package com.application.zomato.gooutandroid.home.homelist

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.core.graphics.ColorUtils
import androidx.startup.InitializationProvider
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.google.android.material.shape.MaterialShapeDrawable
import com.jalmevel.dining.respage.EdResPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import java.time.Duration
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class HomeListFragmentTest {

    /** The home link opens the home page; [check] runs on it once its rows (or its error) are in. */
    private fun onHomePage(job: String = "home", check: AnswerServer.(HomeActivity, HomeListFragment) -> Unit) {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers(job)).use { server ->
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "edition://home?layout_type=dining", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeListFragment>().single()
            assertTrue(AppHost.idleUntil {
                fragment.viewModel.itemsLiveData.value != null || fragment.viewModel.ncvStateLiveData.value is NoContentView.NCVState.RvError
            })
            server.check(activity, fragment)
        }
    }

    private fun AnswerServer.discoveries() = requests().filter { it.pathAndQuery.endsWith("/discovery") }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The home page shows its tabs and rows from answers whose texts carry no kerning. */
    @Test
    fun showsTabsAndRows() = onHomePage { activity, fragment ->
        assertEquals(2, fragment.binding!!.recyclerView.adapter!!.itemCount)
        assertTrue(AppHost.texts(activity.window.decorView).containsAll(listOf("For you", "Dining", "Events", "Top picks near you")))
    }

    /** A row's tap runs the click action its answer gives it: a deeplink to a restaurant opens the restaurant page. */
    @Test
    fun aRowsTapOpensItsLink() = onHomePage { activity, fragment ->
        val list = fragment.binding!!.recyclerView
        list.scrollToPosition(1)
        assertTrue(AppHost.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(EdResPageActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** A row shows its title above its subtitle ("Top picks near you" over "Indiranagar"), not drawn over it. */
    @Test
    fun aRowsTitleStandsAboveItsSubtitle() = onHomePage { activity, _ ->
        val page = activity.window.decorView
        assertTrue(AppHost.idleUntil { find(page, "Top picks near you") != null && find(page, "Indiranagar") != null })
        val title = find(page, "Top picks near you")!!
        val subtitle = find(page, "Indiranagar")!!
        val titleAt = IntArray(2).also { title.getLocationInWindow(it) }
        val subtitleAt = IntArray(2).also { subtitle.getLocationInWindow(it) }
        assertTrue(title.height > 0 && subtitle.height > 0)
        assertEquals(titleAt[1] + title.height, subtitleAt[1])
        assertEquals(titleAt[0], subtitleAt[0])
    }

    /** The tabs stand in one line: "For you" at the height of "Dining" and "Events". */
    @Test
    fun theTabsStandInOneLine() = onHomePage { activity, _ ->
        val page = activity.window.decorView
        val tops = listOf("For you", "Dining", "Events").map { IntArray(2).also { at -> find(page, it)!!.getLocationInWindow(at) }[1] }
        assertEquals(listOf(tops[0], tops[0], tops[0]), tops)
    }

    /** A row stands the list's 16 px spacing in from each side of the list, not three times that. */
    @Test
    fun aRowStandsTheSpacingInFromEachSide() = onHomePage { activity, fragment ->
        val list = fragment.binding!!.recyclerView
        val spacing = activity.resources.getDimensionPixelSize(R.dimen.dimen_16)
        assertTrue(AppHost.idleUntil { list.childCount > 0 })
        val row = list.getChildAt(0)
        assertEquals(listOf(spacing, list.width - spacing), listOf(row.left, row.right))
    }

    private fun tapEventsTab(activity: HomeActivity) {
        var tab = find(activity.window.decorView, "Events")
        while (tab != null && !tab.hasOnClickListeners()) tab = tab.parent as? View
        tab!!.performClick()
        // The list fades out for 300 ms before the tab's page is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** A tab's tap asks for that tab's page: discovery is posted again with the tab's layout type. */
    @Test
    fun aTabsTapFetchesItsPage() = onHomePage { activity, _ ->
        tapEventsTab(activity)
        assertTrue(AppHost.idleUntil { discoveries().any { "events" in it.body } })
    }

    /** The list that faded out for the tab switch comes back at full size and opacity once the tab's page is in. */
    @Test
    fun aTabsPageShowsItsRows() = onHomePage { activity, fragment ->
        tapEventsTab(activity)
        val list = fragment.binding!!.recyclerView
        assertTrue(AppHost.idleUntil { discoveries().any { "events" in it.body } && list.alpha == 1f && list.scaleX == 1f })
    }

    /** The bar that holds the whole home page lets its dark rows read: "Top picks near you" stands out from it. */
    @Test
    fun theHomePagesRowsReadOnItsBar() = onHomePage { activity, _ ->
        val page = activity.window.decorView
        assertTrue(AppHost.idleUntil { find(page, "Top picks near you") != null })
        val bar = (page.findViewById<View>(R.id.app_bar).background as MaterialShapeDrawable).fillColor!!.defaultColor
        val title = find(page, "Top picks near you") as TextView
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, bar) >= 4.5)
    }

    /** The selected tab ("For you") shows its bar under it, a colour that stands out on the white page. */
    @Test
    fun theSelectedTabShowsItsBar() = onHomePage { activity, _ ->
        val bar = (find(activity.window.decorView, "For you")!!.parent as View).findViewById<View>(R.id.indicator)
        assertEquals(View.VISIBLE, bar.visibility)
        assertTrue(ColorUtils.calculateContrast((bar.background as? ColorDrawable)?.color ?: Color.TRANSPARENT, Color.WHITE) >= 3.0)
    }

    /** A failed home call's error view says what happened and offers a retry in plain words. */
    @Test
    fun aFailedHomeSaysSomethingWentWrong() = onHomePage("home-error") { activity, _ ->
        assertTrue(AppHost.idleUntil { AppHost.texts(activity.window.decorView).containsAll(listOf("Something went wrong", "Retry")) })
    }

    /** A failed home call shows the error in the list, and its retry asks again. */
    @Test
    fun aFailedHomeShowsItsErrorWithRetry() = onHomePage("home-error") { activity, _ ->
        val retry = activity.getString(R.string.retry_generic)
        assertTrue(AppHost.idleUntil { retry in AppHost.texts(activity.window.decorView) })
        find(activity.window.decorView, retry)!!.performClick()
        assertTrue(AppHost.idleUntil { discoveries().size == 2 })
    }
}
