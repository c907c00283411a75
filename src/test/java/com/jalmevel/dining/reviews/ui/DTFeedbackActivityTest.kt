package com.jalmevel.dining.reviews.ui

import android.view.View
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AnswerServer
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class DTFeedbackActivityTest {

    // The review link's page binds its rows (the review input's layout config leaves sides at 0, which means no
    // margin) and, once the page has loaded, its no-content view is hidden rather than showing an error.
    @Test
    fun theReviewPageShowsItsRowsWithNoErrorOverThem() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("reviews")).use {
            val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
            DeeplinkRouter.openUrl(host, "edition://dining_review?rating=4&res_id=1234")
            val page = Robolectric.buildActivity(DTFeedbackActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<DTFeedbackFragment>().single()

            assertTrue(AppHost.idleUntil { AppHost.texts(page.window.decorView).containsAll(listOf("Your rating", "Food")) })
            assertEquals(View.GONE, fragment.noContentView?.visibility)
        }
    }

    // With the review page's call failing, the page stays open and shows its error with a Retry.
    @Test
    fun aFailedReviewPageShowsItsError() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("none")).use {
            val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
            DeeplinkRouter.openUrl(host, "edition://dining_review?rating=4&res_id=1234")
            val page = Robolectric.buildActivity(DTFeedbackActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

            assertTrue(AppHost.idleUntil { page.getString(R.string.retry_generic) in AppHost.texts(page.window.decorView) })
        }
    }

    // A review page recreated (as on rotation) keeps one feedback fragment: the restored one, with none added over it.
    @Test
    fun aRecreatedReviewPageHoldsOneFeedbackFragment() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("reviews")).use {
            val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
            DeeplinkRouter.openUrl(host, "edition://dining_review?rating=4&res_id=1234")
            val controller = Robolectric.buildActivity(DTFeedbackActivity::class.java, shadowOf(host).nextStartedActivity).setup()
            val page = controller.recreate().get()

            assertEquals(1, page.supportFragmentManager.fragments.filterIsInstance<DTFeedbackFragment>().size)
        }
    }
}
