/*
 * Opens a tour page through its deeplink with tour_id 12 while the local server serves the
 * recorded "tour-page" answers. It builds SingleActivity from the intent the router started and
 * waits until the details fragment's list shows "Mumbai", a text that comes from the served
 * answer.
 */
package com.application.edition.commons.details.ui

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class GenericDetailsFragmentTest {

    @Test
    fun aTourPageDrawsItsRows() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("tour-page")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://tour_page?tour_id=12", null)
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<GenericDetailsFragment>().single()

            // The binding is read again on each check, so the wait ends as soon as the rows from
            // the answer are bound to the list.
            assertTrue(AppHost.idleUntil { "Mumbai" in AppHost.texts(fragment.binding!!.videoRecycler) })
        }
    }
}
