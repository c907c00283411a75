package com.application.zomato.gooutandroid.home.homelist

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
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

@RunWith(RobolectricTestRunner::class)
class HomeListFragmentTest {

    /** The home link opens the home page; [check] runs on it once its rows are in. */
    private fun onHomePage(check: (HomeActivity, HomeListFragment) -> Unit) {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("home")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "edition://home?layout_type=dining", null)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeListFragment>().single()
            assertTrue(AppHost.idleUntil { fragment.viewModel.itemsLiveData.value != null })
            check(activity, fragment)
        }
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
}
