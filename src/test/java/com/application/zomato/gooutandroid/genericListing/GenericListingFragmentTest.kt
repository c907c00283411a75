/*
 * Exercises the generic listing page, opened by its deeplink, when the answer reports a failure.
 * One test checks that the no-content view reaches its error state and is shown. The other swaps
 * the served answers for retry ones and taps Retry with real touch events. Both take the started
 * intent from the application's shadow, build a SingleActivity from it and find its one
 * GenericListingFragment.
 */
package com.application.zomato.gooutandroid.genericListing

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class GenericListingFragmentTest {

    /** An answer whose body carries a failure status (HTTP 200) shows the error view, not a blank page. */
    @Test
    fun aFailureStatusShowsTheErrorView() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("listing-failure")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://generic_listings?page_type=order_history&layout_type=orders", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GenericListingFragment>().single()
            assertTrue(AppHost.idleUntil { fragment.binding?.noContentView?.currentState is NoContentView.NCVState.TypeError })
            // isShown also requires every ancestor to be visible, so it checks more than the state
            // above does.
            assertTrue(fragment.binding!!.noContentView.isShown)
        }
    }

    /** On the error page a finger on Retry reaches it (the empty list lay over the error view) and the list loads. */
    @Test
    fun aFingerOnRetryLoadsTheList() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val answers = Files.createTempDirectory("listing").toFile()
        // The failure answers are copied into a temporary folder so the retry answers can
        // overwrite them later without touching the shared resources.
        AppHost.answers("listing-failure").copyRecursively(answers)
        AnswerServer.start(answers).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://generic_listings?page_type=order_history&layout_type=orders", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<GenericListingFragment>().single()
            assertTrue(AppHost.idleUntil { fragment.binding?.noContentView?.currentState is NoContentView.NCVState.TypeError })
            // The answers are overwritten only after the error shows, so the first call still
            // fails and the retry's request gets the list.
            AppHost.answers("listing-retry").copyRecursively(answers, overwrite = true)

            // The first visible Button found depth first under the no-content view is taken as
            // Retry.
            val retry = fragment.binding!!.noContentView.find { it is Button && it.isShown }!!
            val at = IntArray(2).also { retry.getLocationInWindow(it) }
            // A down then an up at the button's centre, sent through the decor view, goes through
            // the view tree's hit testing in window coordinates, unlike performClick. A view laid
            // over the button would therefore take the tap.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + retry.width / 2f, at[1] + retry.height / 2f, 0))
            // The order's text appearing anywhere in the window shows that the retried request was
            // answered and drawn.
            assertTrue(AppHost.idleUntil { "Order #101 Farzi Cafe" in AppHost.texts(activity.window.decorView) })
        }
        answers.deleteRecursively()
    }

    /**
     * Searches depth first: the view itself, then each child in index order. It returns null when
     * nothing matches and the view is not a ViewGroup.
     */
    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(match) } }
}
