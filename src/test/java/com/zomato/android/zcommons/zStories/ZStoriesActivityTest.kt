/*
 * Opens the stories screen the way a caller does: it calls ZStoriesActivity.start, then builds the
 * activity from the intent that the caller's shadow recorded. Responses come from an answer folder
 * served by AnswerServer. The three tests differ only in that folder: the recorded stories
 * answers, an empty folder, and a copy whose page-details answer has no collection id. Each test
 * waits with idleUntil for what should appear: the story text, the retry views, or the retry
 * container.
 */
package com.zomato.android.zcommons.zStories

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import org.junit.Assert.assertFalse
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
class ZStoriesActivityTest {

    @Test
    fun aStoryPageShowsItsTypedPageData() {
        // This is set up before the answer server starts and before any activity is built, in the
        // same order in every test.
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // The server serves the recorded stories answers, and use closes it when the block ends.
        AnswerServer.start(AppHost.answers("stories")).use {
            // As a tapped story tile opens the stories (ObserveEventsStoryAction on the restaurant page).
            val open = OpenStoryClickActionData("c1", "{\"res_id\":\"77\"}")
            // The post body is taken from the open-story action, and the collection id c1 matches
            // the action's id, so both describe the same collection.
            val story = ZStoryPiggybackData(openStoryPostBody = open.postBody, storyCollectionData = ZStoriesCollectionData("c1"), openStoryClickActionData = open)
            // A bare FragmentActivity is the caller. start only records its intent on the caller's
            // shadow, and the next line builds the stories screen from that intent.
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            ZStoriesActivity.start(host, ZStoriesPiggybackWrapper(arrayListOf(story)), "DiningSdk")
            val page = Robolectric.buildActivity(ZStoriesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

            // Passes once the texts under the decor view include the restaurant name from the
            // recorded answer.
            assertTrue(AppHost.idleUntil { "Cafe Lumiere" in AppHost.texts(page.window.decorView) })
        }
    }

    // A failed load (404) shows its Retry button with no spinner beside it, and Retry loads the stories.
    @Test
    fun aFailedLoadShowsRetryAloneAndRetryLoads() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // The server starts from an empty temporary folder, so no request has an answer.
        val answers = Files.createTempDirectory("stories-failed").toFile()
        AnswerServer.start(answers).use {
            val open = OpenStoryClickActionData("c1", "{\"res_id\":\"77\"}")
            val story = ZStoryPiggybackData(openStoryPostBody = open.postBody, storyCollectionData = ZStoriesCollectionData("c1"), openStoryClickActionData = open)
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            ZStoriesActivity.start(host, ZStoriesPiggybackWrapper(arrayListOf(story)), "DiningSdk")
            val page = Robolectric.buildActivity(ZStoriesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

            // The button is looked up once and clicked again after the answers change.
            val retry = page.findViewById<View>(R.id.retry_button)
            assertTrue(AppHost.idleUntil { page.findViewById<View>(R.id.no_data_found_layout).isShown })
            assertTrue(retry.isShown)
            // The loader view must stay hidden while the retry button shows.
            assertFalse(page.findViewById<View>(R.id.bottom_button_loader).isShown)

            // Copying the recorded answers into the folder being served lets the next request
            // succeed without restarting the server.
            AppHost.answers("stories").copyRecursively(answers, overwrite = true)
            retry.performClick()
            assertTrue(AppHost.idleUntil { "Cafe Lumiere" in AppHost.texts(page.window.decorView) })
        }
    }

    // A set that has no id, postback or deeplink params shows the retry view instead of loading forever.
    @Test
    fun aSetWithoutIdShowsRetry() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val answers = Files.createTempDirectory("stories-no-id").toFile()
        AppHost.answers("stories").copyRecursively(answers)
        val details = answers.resolve("api.service.example/gw/gamification/badges/page-details")
        // replace removes the exact text "id":"c1" along with its trailing comma, so only that
        // field is dropped from the page-details answer.
        details.writeText(details.readText().replace("\"id\":\"c1\",", ""))
        AnswerServer.start(answers).use {
            val open = OpenStoryClickActionData("c1", "{\"res_id\":\"77\"}")
            val story = ZStoryPiggybackData(openStoryPostBody = open.postBody, storyCollectionData = ZStoriesCollectionData("c1"), openStoryClickActionData = open)
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            ZStoriesActivity.start(host, ZStoriesPiggybackWrapper(arrayListOf(story)), "DiningSdk")
            val page = Robolectric.buildActivity(ZStoriesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

            // The ?. lets the poll keep going while no view with that id exists yet.
            assertTrue(AppHost.idleUntil { page.findViewById<View>(R.id.retryContainer)?.isShown == true })
        }
    }
}
