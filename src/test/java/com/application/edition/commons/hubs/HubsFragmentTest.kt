/*
 * Checks, under Robolectric with a local answer server, that a hub page whose listing request
 * fails shows a Retry button inside its list, and that clicking it sends the hub request again.
 * The page is opened the way the app opens it: a deep link handled from a throwaway activity
 * starts an intent, and that intent is then built into the single-activity host. A small
 * depth-first view search finds the button.
 */
package com.application.edition.commons.hubs

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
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

@RunWith(RobolectricTestRunner::class)
class HubsFragmentTest {

    /**
     * Depth-first search that returns the first matching view, this view included. A view that is
     * not a group ends the search on its branch.
     */
    private fun View.find(match: (View) -> Boolean): View? =
        if (match(this)) this else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(match) } }

    /** A failed hub page shows an error row in its list; the row's Retry asks the page again. */
    @Test
    fun theErrorRowsRetryFetchesAgain() {
        // The network and androidx startup setup must run before any activity is built, so the
        // page's requests reach the local server and its startup initializers have run.
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("listing-failure")).use { server ->
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://hubs?page_type=hubs&hub_id=h1", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            val list = activity.findViewById<View>(ticketnew.android.ui.R.id.recycler_view)
            var retry: View? = null
            // The button appears only after the failed request comes back, so the search runs
            // again on each idleUntil poll rather than once. The match is captured in retry as a
            // side effect.
            assertTrue(AppHost.idleUntil { retry = list.find { it is Button && it.isShown && it.text.contains("Retry") }; retry != null })
            val asked = { server.requests().count { it.pathAndQuery == "/gw/consumer/hub_mode" } }
            // The count taken before the click lets the next check see a new hub request rather
            // than the first, failed one.
            val before = asked()
            retry!!.performClick()
            assertTrue(AppHost.idleUntil { asked() > before })
        }
    }
}
