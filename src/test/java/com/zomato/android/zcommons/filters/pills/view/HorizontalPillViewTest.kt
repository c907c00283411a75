/*
 * Robolectric test that the horizontal pill rail marks tooltips as shown after a scroll comes to
 * rest. It fills the rail with twelve pills and lets the main looper settle the first layout. Then
 * it smooth-scrolls the inner recycler by 40 px and advances two seconds of simulated time.
 * Finally it expects at least one pill's data to have isTooltipShown set.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HorizontalPillViewTest {

    // Once a scroll of the pill rail settles, the pills that stand wholly on screen show their tooltips.
    @Test
    fun thePillsOnScreenShowTheirTooltipsOnceAScrollSettles() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rail = HorizontalPillView(activity)
        activity.setContentView(rail)
        val pills = (1..12).map { PillRenderer.PillData(FilterObject.FilterItem(filterID = "f$it", textData = TextData("Filter $it"))) }
        rail.setData(HorizontalPillRvData(pills))
        // Idling before the scroll lets the first layout finish, so the recycler has children to
        // scroll.
        shadowOf(Looper.getMainLooper()).idle()

        // The !! fails the test at once if the rail has no inner recycler after setData.
        rail.singleRailRecyclerView!!.smoothScrollBy(40, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The check uses any rather than all, because only pills wholly on screen qualify and how
        // many fit depends on the screen width.
        assertTrue(pills.any { it.isTooltipShown })
    }
}
