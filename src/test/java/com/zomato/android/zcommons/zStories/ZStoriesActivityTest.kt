package com.zomato.android.zcommons.zStories

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class ZStoriesActivityTest {

    @Test
    fun aStoryPageShowsItsTypedPageData() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("stories")).use {
            // As a tapped story tile opens the stories (ObserveEventsStoryAction on the restaurant page).
            val open = OpenStoryClickActionData("c1", "{\"res_id\":\"77\"}")
            val story = ZStoryPiggybackData(openStoryPostBody = open.postBody, storyCollectionData = ZStoriesCollectionData("c1"), openStoryClickActionData = open)
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            ZStoriesActivity.start(host, ZStoriesPiggybackWrapper(arrayListOf(story)), "DiningSdk")
            val page = Robolectric.buildActivity(ZStoriesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

            assertTrue(AppHost.idleUntil { "Cafe Lumiere" in AppHost.texts(page.window.decorView) })
        }
    }
}
