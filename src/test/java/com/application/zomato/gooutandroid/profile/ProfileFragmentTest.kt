/*
 * Checks the side-menu profile page when its call fails. The "links" answers give the server no
 * profile, so the fragment should reach NoContentView's error state. The fragment's list should
 * then hold no items, leaving none of the shimmer rows it shows while loading. Both tests reach
 * ProfileFragment the same way: register the startup provider, route the side_menu link, and
 * replay the started intent into SingleActivity.
 */
package com.application.zomato.gooutandroid.profile

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.eduikit.ncv.NoContentView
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

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @Test
    fun aFailedProfileAnswerShowsTheErrorView() {
        // The Retrofit setup and the startup provider come before the server starts and before any
        // activity is built.
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // The "links" answers hold no profile: the side menu's call answers 404.
        AnswerServer.start(AppHost.answers("links")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // The intent started here is read below from the application's shadow, which
            // Robolectric also records it on.
            DeeplinkRouter.handleUrl(caller, "district://side_menu", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            // single() fails if zero or several ProfileFragments are attached.
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
            // The safe calls keep the predicate false, instead of throwing, while the binding or
            // the error view does not yet exist.
            assertTrue(AppHost.idleUntil { fragment.binding?.noContentView?.currentState is NoContentView.NCVState.TypeError })
        }
    }

    // Over the error view the list keeps none of its shimmer header and rows.
    @Test
    fun aFailedProfileAnswerEmptiesTheListUnderTheErrorView() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("links")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://side_menu", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(SingleActivity::class.java, intent).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
            assertTrue(AppHost.idleUntil { fragment.binding?.noContentView?.currentState is NoContentView.NCVState.TypeError })
            // Checked only after the error state is reached, so the adapter has settled. Any
            // shimmer header or row left in it would make the count non-zero.
            assertEquals(0, fragment.adapter.itemCount)
        }
    }
}
