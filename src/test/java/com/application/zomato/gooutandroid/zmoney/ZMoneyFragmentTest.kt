/*
 * Checks the money wallet page reached through its deep link. With the "none" answers the page
 * should end on an error view that offers Retry, with the list emptied of shimmer rows. With the
 * "zmoney" answers, a row whose title colour is set by type and tint should draw in that colour.
 * Both tests register the startup provider, route the link from a throwaway activity, and replay
 * its intent into SingleActivity.
 */
package com.application.zomato.gooutandroid.zmoney

import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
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
class ZMoneyFragmentTest {

    /** A failed money page shows its error view with Retry and no shimmer rows left in the list over it. */
    @Test
    fun aFailedPageShowsItsErrorWithoutShimmerRows() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // These answers are expected to make the wallet call fail, so the error path is what gets
        // shown.
        AnswerServer.start(AppHost.answers("none")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://z_money_wallet", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            // single() fails unless exactly one ZMoneyFragment is attached.
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ZMoneyFragment>().single()

            // The Retry text comes from the string resource, so the match follows whatever the
            // resources define, not a hard-coded label.
            assertTrue(AppHost.idleUntil { activity.getString(R.string.retry_generic) in AppHost.texts(activity.window.decorView) })
            // Checked once Retry shows. Any shimmer row left in the adapter would make the count
            // non-zero, and the !! fails if no adapter is set.
            assertEquals(0, fragment.binding!!.recyclerView.adapter!!.itemCount)
        }
    }

    /** A row whose answer colours its title by type and tint (white 500) draws it white, not in the theme's red. */
    @Test
    fun aRowColouredByTypeAndTintDrawsInThatColour() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("zmoney")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://z_money_wallet", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            val list = activity.supportFragmentManager.fragments.filterIsInstance<ZMoneyFragment>().single().binding!!.recyclerView

            // Exactly one row is expected from the "zmoney" answers, and the wait ends once it is
            // laid out.
            assertTrue(AppHost.idleUntil { list.childCount == 1 })
            // Color.WHITE is opaque white. currentTextColor is the colour for the view's current
            // state, so a theme-red default would fail here.
            assertEquals(Color.WHITE, list.getChildAt(0).findViewById<TextView>(R.id.title).currentTextColor)
        }
    }
}
