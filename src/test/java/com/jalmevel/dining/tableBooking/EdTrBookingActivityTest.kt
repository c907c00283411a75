package com.jalmevel.dining.tableBooking

import android.view.View
import androidx.startup.InitializationProvider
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
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class EdTrBookingActivityTest {

    @Test
    fun theBookingLinkOpensThePageWithItsFragmentInTheContainer() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        DeeplinkRouter.openUrl(host, "edition://table_reservation/booking?res_id=1234")
        val intent = shadowOf(host).nextStartedActivity

        val page = Robolectric.buildActivity(EdTrBookingActivity::class.java, intent).setup().get()

        val fragment = page.supportFragmentManager.findFragmentByTag("EdTrBookingFragment")!!
        val container = page.findViewById<View>(R.id.fragment_container)
        assertTrue(fragment.requireView().parent === container)
    }

    // "Proceed" carries refresh_pages [tr_booking]: the page asks for its slots again with the refresh's post body.
    @Test
    fun proceedRefreshesThePageWithItsPostBody() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("tr-booking")).use { server ->
            val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
            DeeplinkRouter.openUrl(host, "edition://table_reservation/booking?res_id=1234")
            val page = Robolectric.buildActivity(EdTrBookingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            assertTrue(AppHost.idleUntil { "Proceed" in AppHost.texts(page.window.decorView) })

            page.findViewById<View>(R.id.bottom_button).performClick()

            assertTrue(AppHost.idleUntil { server.requests().any { it.body.contains("\"slot_id\":\"s1\"") } })
        }
    }
}
