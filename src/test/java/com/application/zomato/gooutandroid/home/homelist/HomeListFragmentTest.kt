package com.application.zomato.gooutandroid.home.homelist

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.home.ui.HomeActivity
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
class HomeListFragmentTest {

    /** The home link opens the home page, which shows its tabs and rows from answers whose texts carry no kerning. */
    @Test
    fun showsTabsAndRows() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("home")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "edition://home?layout_type=dining", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeListFragment>().single()
            assertTrue(AppHost.idleUntil { fragment.viewModel.itemsLiveData.value != null })

            assertEquals(2, fragment.binding!!.recyclerView.adapter!!.itemCount)
            assertTrue(AppHost.texts(activity.window.decorView).containsAll(listOf("For you", "Dining", "Events", "Top picks near you")))
        }
    }
}
