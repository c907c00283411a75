/*
 * Opens the live home activity with a search init model pointing at the home endpoint, while the
 * server serves only the "zlive-desc" answers, and waits for the error view's "Try again" text.
 */
package com.zomato.dining.zomatoLive

import android.content.Intent
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class ZomatoLiveHomeActivityTest {

    // The "zlive-desc" answers hold no live home: its call answers 404 and the error view shows its words and button.
    @Test
    fun aFailedHomeAnswerShowsTheErrorWordsAndButton() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("zlive-desc")).use {
            // The endpoint goes in as urlData; the first init model argument is a JSON string that
            // this test does not check further.
            val api = ApiCallActionData().apply { url = "https://api.dining.example/gw/goout/zlive/home" }
            val intent = Intent(RuntimeEnvironment.getApplication(), ZomatoLiveHomeActivity::class.java)
                .putExtra("KEY_SEARCH_INITMODEL", DiningSearchV14Activity.InitModel("{\"page\":\"live\"}", urlData = api))
            val page = Robolectric.buildActivity(ZomatoLiveHomeActivity::class.java, intent).setup().get()

            // assertTrue fails the test if idleUntil's wait ends without the text showing.
            assertTrue(AppHost.idleUntil { AppHost.texts(page.window.decorView).contains("Try again") })
        }
    }
}
