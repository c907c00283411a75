/*
 * Drives the cinema-detail page end to end. Each test registers the startup provider and serves
 * canned answers from a local AnswerServer that is closed by use. A throwaway FragmentActivity
 * routes a deep link, and the intent it started is replayed into a real SingleActivity to reach
 * the single MDPFragment. Most tests then wait on AppHost.idleUntil for text from the answers
 * before checking layout, touch or backgrounds. fingerTap sends real touch events through the
 * window so only the view on top at that point receives them, whereas performClick skips hit
 * testing.
 */
package com.application.zomato.gooutandroid.mdp

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertFalse
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class MDPFragmentTest {

    @Test
    fun theShowtimesPillExpandsTheSessionsSheet() {
        // Each test keeps this order: the Retrofit setup, then the startup provider, then the
        // answer server, then the deep link.
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("movie-page")).use {
            // The caller activity exists only to route the URL. DeeplinkRouter's start is recorded
            // on its shadow and replayed into SingleActivity on the next line.
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://movies/cinema-detail?cinema_id=7", null)
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            // single() throws if the activity holds no MDPFragment or more than one.
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<MDPFragment>().single()
            val pill = fragment.binding!!.bottomPillView
            // The Boolean from idleUntil is asserted, so a wait that never succeeds fails at this
            // step rather than at a later lookup.
            assertTrue(AppHost.idleUntil { "View showtimes" in AppHost.texts(pill) })

            val found = ArrayList<View>()
            pill.findViewsWithText(found, "View showtimes", View.FIND_VIEWS_WITH_TEXT)
            // The matched view is the text itself. The loop climbs parents to the first view with
            // a click listener; parent as? View gives null above the root, and then tap!! throws.
            var tap: View? = found.first()
            while (tap != null && !tap.hasOnClickListeners()) tap = tap.parent as? View
            tap!!.performClick()
            assertTrue(AppHost.idleUntil { fragment.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED })
        }
    }

    // A finger on a session row opens that movie's showtimes, and one on the pill expands the sheet (the toolbar grew to
    // the page's height, which put the sheet's list off screen; the pill lay under the sheet).
    @Test
    fun fingersReachTheSessionRowsAndThePill() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("movie-page")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://movies/cinema-detail?cinema_id=7", null)
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<MDPFragment>().single()
            val list = fragment.binding!!.bottomCardRv
            // The session rows are loaded once the movie title from the answers appears in the
            // sheet's list.
            assertTrue(AppHost.idleUntil { "Pushpa 2" in AppHost.texts(list) })
            // The sheet's height limit follows the toolbar's height when the list next lays out (on any change of its rows).
            list.requestLayout()
            // Idling the main looper runs the layout pass requested above, so the sheet's height
            // limit is applied before any finger lands.
            shadowOf(Looper.getMainLooper()).idle()

            // Unlike performClick, this touch goes through hit testing, so it reaches the row only
            // if nothing lies over it at the row's centre.
            fingerTap(page, list, "Pushpa 2")
            var opened: String? = null
            // nextStartedActivity pops the intent, so its dataString is kept in opened on the pass
            // that first sees it.
            AppHost.idleUntil { shadowOf(page).nextStartedActivity?.let { opened = it.dataString }; opened != null }
            assertEquals("district://movies/show-listing?movie_id=9", opened)
            // The same real-touch path is used for the pill, which has to be the top view under
            // its text to expand the sheet.
            fingerTap(page, fragment.binding!!.bottomPillView, "View showtimes")
            assertTrue(AppHost.idleUntil { fragment.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED })
        }
    }

    // The cinema info list stands above the collapsed sheet (the sheet's behaviour found no top_container and lay over it).
    @Test
    fun theCinemaInfoListStandsAboveTheSheet() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("movie-page")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://movies/cinema-detail?cinema_id=7", null)
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val binding = page.supportFragmentManager.fragments.filterIsInstance<MDPFragment>().single().binding!!
            // Both lists must be filled before positions are read; otherwise a short, empty info
            // list could pass the check trivially.
            assertTrue(AppHost.idleUntil { "4 screens | Dolby Atmos" in AppHost.texts(binding.topRv) && "Pushpa 2" in AppHost.texts(binding.bottomCardRv) })
            binding.bottomCardRv.requestLayout()
            shadowOf(Looper.getMainLooper()).idle()

            // Window coordinates are used for both views because they sit in different parents.
            // Index 1 is the y coordinate.
            val info = IntArray(2).also { binding.topRv.getLocationInWindow(it) }
            val sheet = IntArray(2).also { binding.bottomContainer.getLocationInWindow(it) }
            // The info list's bottom edge must not pass the sheet's top. For example, a list at y
            // 200 and 300 high ends at 500, which passes with a sheet top of 520 and fails with
            // one of 480.
            assertTrue("info list ${info[1]}+${binding.topRv.height}, sheet top ${sheet[1]}", info[1] + binding.topRv.height <= sheet[1])
        }
    }

    /**
     * The first view under `under` with the exact text is tapped at its centre in window
     * coordinates. For example, a view at (40, 600) measuring 200 by 80 is tapped at (140, 640).
     * DOWN and UP go to the decor view 50 ms apart at the same point, so the window's normal
     * dispatch picks the receiver. first() throws NoSuchElementException if no view shows the
     * text.
     */
    private fun fingerTap(page: SingleActivity, under: View, text: String) {
        val found = ArrayList<View>()
        under.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        val at = IntArray(2).also { found.first().getLocationInWindow(it) }
        val (x, y) = at[0] + found.first().width / 2f to at[1] + found.first().height / 2f
        val t = SystemClock.uptimeMillis()
        page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    // A page without media shows no black player behind its rows, and its sheet has a background of its own to cover the cinema info.
    @Test
    fun aPageWithoutMediaShowsNoPlayerAndItsSheetHasABackground() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("movie-page")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://movies/cinema-detail?cinema_id=7", null)
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val binding = page.supportFragmentManager.fragments.filterIsInstance<MDPFragment>().single().binding!!
            assertTrue(AppHost.idleUntil { "Pushpa 2" in AppHost.texts(binding.bottomCardRv) })

            // isShown is true only when the view and all its ancestors are visible, so neither
            // player may show at all.
            assertFalse(binding.mediaView.playerView.isShown || binding.mediaItem.playerView.isShown)
            // Alpha 255 is a fully opaque ColorDrawable. Any other drawable type becomes null
            // through as? and fails the check.
            assertEquals(255, (binding.bottomContainer.background as? ColorDrawable)?.alpha)
        }
    }

    // After a 404 a finger on Retry reaches it (the raised, white sheet lay over the error view) and the page loads.
    @Test
    fun aFingerOnRetryLoadsThePage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // The server starts on this empty directory, so the first page load finds no answer and
        // the error view appears.
        val answers = Files.createTempDirectory("mdp").toFile()
        AnswerServer.start(answers).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://movies/cinema-detail?cinema_id=7", null)
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val binding = page.supportFragmentManager.fragments.filterIsInstance<MDPFragment>().single().binding!!
            assertTrue(AppHost.idleUntil { "Retry" in AppHost.texts(binding.ncv) })
            // The movie-page answers are copied in only after Retry shows, so the retried request
            // is the one that succeeds.
            AppHost.answers("movie-page").copyRecursively(answers)

            fingerTap(page, binding.ncv, "Retry")
            assertTrue(AppHost.idleUntil { "Pushpa 2" in AppHost.texts(binding.bottomCardRv) })
        }
        // The temporary directory is removed after use has closed the server.
        answers.deleteRecursively()
    }
}
