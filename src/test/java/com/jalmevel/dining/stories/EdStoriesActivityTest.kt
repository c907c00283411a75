/*
 * Opens EdStoriesActivity for restaurant 1234 against a local AnswerServer. It checks that the
 * header and content replace the loader, that a story's end pages to the next collection, that a
 * story shows its picture before its video, and that a Retry after a failed load brings the
 * stories back. Every test reaches the views through the single EdStoriesFragment and its binding.
 * Each waits for "Vibes at Cafe Alpha" as the sign that the stories answer has bound. The Retry
 * test serves from an empty temporary folder first and copies the stories answers over it before
 * clicking.
 */
package com.jalmevel.dining.stories

import android.view.View
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.jalmevel.dining.stories.model.EdStoryInitModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer
import org.junit.Assert.assertFalse
import com.jalmevel.dining.stories.type.EdStoryFragmentType4
import ticketnew.android.ui.R
import java.nio.file.Files
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class EdStoriesActivityTest {

    @Test
    fun theStoriesShowTheirHeaderAndTheirContentInPlaceOfTheLoader() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("stories")).use {
            val intent = EdStoriesActivity.createIntent(RuntimeEnvironment.getApplication(), EdStoryInitModel(hashMapOf("res_id" to "1234")))
            val stories = Robolectric.buildActivity(EdStoriesActivity::class.java, intent).setup().get()

            assertTrue(AppHost.idleUntil { "Vibes at Cafe Alpha" in AppHost.texts(stories.window.decorView) })
            // single throws unless the activity holds exactly one EdStoriesFragment.
            val binding = stories.supportFragmentManager.fragments.filterIsInstance<EdStoriesFragment>().single().binding
            // GONE, not just hidden, so the loader takes no space once content is in.
            assertEquals(View.GONE, binding.loaderLayout.root.visibility)
            assertEquals(View.VISIBLE, binding.contentView.visibility)
        }
    }

    // A story's end pages on: the pager the activity moves is the one that holds the stories.
    @Test
    fun aStoryEndShowsTheNextCollection() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("stories")).use {
            val intent = EdStoriesActivity.createIntent(RuntimeEnvironment.getApplication(), EdStoryInitModel(hashMapOf("res_id" to "1234")))
            val stories = Robolectric.buildActivity(EdStoriesActivity::class.java, intent).setup().get()
            assertTrue(AppHost.idleUntil { "Vibes at Cafe Alpha" in AppHost.texts(stories.window.decorView) })
            val pager = stories.supportFragmentManager.fragments.filterIsInstance<EdStoriesFragment>().single().binding.viewPager2
            // With two collections in the answer, the only next page is index 1.
            assertEquals(2, pager.adapter?.itemCount)

            // Called directly on the activity rather than by letting a story play out.
            stories.onStoryFinished()

            // The wait is on the pager inside the stories fragment, so a page move on any other
            // pager would not satisfy it.
            assertTrue(AppHost.idleUntil { pager.currentItem == 1 })
        }
    }

    // A story shows its picture until its video renders a frame (the player's black shutter lay over it from the start).
    @Test
    fun aStoryShowsItsPictureBeforeItsVideoPlays() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("stories")).use {
            val intent = EdStoriesActivity.createIntent(RuntimeEnvironment.getApplication(), EdStoryInitModel(hashMapOf("res_id" to "1234")))
            val stories = Robolectric.buildActivity(EdStoriesActivity::class.java, intent).setup().get()
            // A lambda, so each call looks the story up again: the resumed EdStoryFragmentType4 in
            // the stories fragment's child manager, or null while none is resumed.
            val story = {
                stories.supportFragmentManager.fragments.filterIsInstance<EdStoriesFragment>().single().childFragmentManager.fragments
                    .filterIsInstance<EdStoryFragmentType4>().firstOrNull { it.isResumed }?.view
            }

            // == true turns a missing story or a missing view into false, so the wait keeps
            // polling.
            assertTrue(AppHost.idleUntil { story()?.findViewById<View>(R.id.bg_image)?.isShown == true })
            // Once the picture is shown, the player view must not be shown yet.
            assertFalse(story()!!.findViewById<View>(R.id.player_view).isShown)
        }
    }

    // A Retry that loads the stories hides the error view that lay over them and shows a story.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRetryThatLoadsHidesTheErrorView() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // An empty temporary folder makes the first load fail, so the error view appears.
        val answers = Files.createTempDirectory("stories-failed").toFile()
        AnswerServer.start(answers).use {
            val intent = EdStoriesActivity.createIntent(RuntimeEnvironment.getApplication(), EdStoryInitModel(hashMapOf("res_id" to "1234")))
            val stories = Robolectric.buildActivity(EdStoriesActivity::class.java, intent).setup().get()
            val fragment = stories.supportFragmentManager.fragments.filterIsInstance<EdStoriesFragment>().single()
            // isShown requires the error container and all its ancestors to be visible.
            assertTrue(AppHost.idleUntil { fragment.binding.errorContainer.isShown })

            // overwrite = true replaces any file already in the served folder with the stories
            // answer.
            AppHost.answers("stories").copyRecursively(answers, overwrite = true)
            // The Retry is the no-content view's action button; !! throws if the fragment never
            // set that view up.
            fragment.noContentView!!.actionButton.performClick()

            assertTrue(AppHost.idleUntil { "Vibes at Cafe Alpha" in AppHost.texts(stories.window.decorView) })
            // The error container must be GONE itself, not merely hidden behind a parent.
            assertEquals(View.GONE, fragment.binding.errorContainer.visibility)
            // A resumed type-4 story fragment shows that a story is actually up after the retry.
            assertTrue(AppHost.idleUntil { fragment.childFragmentManager.fragments.any { it is EdStoryFragmentType4 && it.isResumed } })
        }
    }
}
