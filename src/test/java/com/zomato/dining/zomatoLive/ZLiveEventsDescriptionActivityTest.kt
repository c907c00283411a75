/*
 * Opens the live event description activity with a GenericFragmentConfig wrapping the event
 * endpoint, and checks its layout and its retry path. The first test serves the "zlive-desc"
 * answers and compares both lists' widths with the window's width. The second starts the server on
 * an empty temp folder, so the first load fails, and waits for the refresh button. It then copies
 * the answers into that folder and taps the button with real touch events through the decor view.
 * That tap lands only if no other view lying over the button takes it.
 */
package com.zomato.dining.zomatoLive

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.GenericFragmentConfig
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer
import java.nio.file.Files
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class ZLiveEventsDescriptionActivityTest {

    // The page's two lists, the header's and the rows', are as wide as the page.
    @Test
    fun theListsAreAsWideAsThePage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("zlive-desc")).use {
            val api = ApiCallActionData().apply { url = "https://api.dining.example/gw/goout/zlive/event" }
            // The extras the activity's onCreate reads.
            val intent = Intent(RuntimeEnvironment.getApplication(), ZLiveEventsDescriptionActivity::class.java)
                .putExtra("api_action_data", GenericFragmentConfig(api))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(ZLiveEventsDescriptionActivity::class.java, intent).setup().get()
            val root = page.window.decorView

            // Both texts must be present, so the header and the rows have both rendered before the
            // widths are compared.
            assertTrue(AppHost.idleUntil { AppHost.texts(root).containsAll(listOf("Jazz Night at Toit", "Live quartet, three sets")) })
            assertEquals(root.width, page.findViewById<View>(R.id.list_recycler).width)
            assertEquals(root.width, page.findViewById<View>(R.id.homeRecyclerView).width)
        }
    }

    /** After a 404 a finger on 'Try again' reaches it (the empty list lay over the error view) and the page loads. */
    @Test
    fun aFingerOnTryAgainLoadsThePage() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        // The test relies on the server reading this folder per request, because the answers are
        // copied in only after the server starts.
        val answers = Files.createTempDirectory("zlive").toFile()
        AnswerServer.start(answers).use {
            val api = ApiCallActionData().apply { url = "https://api.dining.example/gw/goout/zlive/event" }
            val intent = Intent(RuntimeEnvironment.getApplication(), ZLiveEventsDescriptionActivity::class.java)
                .putExtra("api_action_data", GenericFragmentConfig(api))
                .putExtra("KeyCommonsTag", "DiningSdk")
            val page = Robolectric.buildActivity(ZLiveEventsDescriptionActivity::class.java, intent).setup().get()
            // isShown needs the button and all its ancestors to be visible; the safe call keeps
            // the wait going while the button is not yet inflated.
            assertTrue(AppHost.idleUntil { page.findViewById<View>(R.id.refresh_button)?.isShown == true })
            // Copied before the tap, so the retry request finds the answers.
            AppHost.answers("zlive-desc").copyRecursively(answers)

            val retry = page.findViewById<View>(R.id.refresh_button)
            // getLocationInWindow gives the button's top-left corner in window coordinates, the
            // space the decor view's touch events use. The tap aims at the centre: for a 200-wide
            // button at x 100, x = 100 + 200 / 2 = 200.
            val at = IntArray(2).also { retry.getLocationInWindow(it) }
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // Dispatching from the decor view lets the framework pick the target by
                // hit-testing, whereas performClick would bypass any view lying on top.
                page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + retry.width / 2f, at[1] + retry.height / 2f, 0))
            assertTrue(AppHost.idleUntil { "Live quartet, three sets" in AppHost.texts(page.window.decorView) })
        }
        // Removes the temp folder once use has closed the server.
        answers.deleteRecursively()
    }
}
