package com.application.zomato.gooutandroid.mdp

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.application.zomato.gooutandroid.activity.SingleActivity
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class MDPFragmentTest {

    @Test
    fun theShowtimesPillExpandsTheSessionsSheet() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("movie-page")).use {
            val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            DeeplinkRouter.handleUrl(caller, "district://movies/cinema-detail?cinema_id=7", null)
            val page = Robolectric.buildActivity(SingleActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val fragment = page.supportFragmentManager.fragments.filterIsInstance<MDPFragment>().single()
            val pill = fragment.binding!!.bottomPillView
            assertTrue(AppHost.idleUntil { "View showtimes" in AppHost.texts(pill) })

            val found = ArrayList<View>()
            pill.findViewsWithText(found, "View showtimes", View.FIND_VIEWS_WITH_TEXT)
            var tap: View? = found.first()
            while (tap != null && !tap.hasOnClickListeners()) tap = tap.parent as? View
            tap!!.performClick()
            assertTrue(AppHost.idleUntil { fragment.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED })
        }
    }
}
