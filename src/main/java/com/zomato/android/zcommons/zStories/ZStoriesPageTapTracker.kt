/*
 * Legacy ViewPager listener that logs a direction event on page selection and records the selected
 * index on the activity.
 */
package com.zomato.android.zcommons.zStories

import androidx.viewpager.widget.ViewPager
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig

class ZStoriesPageTapTracker(val activity: ZStoriesActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageSelected(position: Int) {
        activity.run {
            if (!isActivityFirstLaunch) {
                val config = AtomicInitConfig
                // Here a lower position than lastVisitedFragmentIndex logs tap and any other
                // position logs tap1, the opposite labels to ZStoriesPageChangeCallback.
                if (lastVisitedFragmentIndex > position) {
                    if (h_2.b != null) {
                        config.trackAction(zStoryLockDownData?.trackingDataProvider, "tap", null)
                    }
                } else {
                    if (h_2.b != null) {
                        config.trackAction(zStoryLockDownData?.trackingDataProvider, "tap1", null)
                    }
                }

            }
            // Cleared after the first selection so later selections are tracked. The index stored
            // next is also read as var3 by ZStoriesPageChangeCallback.
            isActivityFirstLaunch = false
            lastVisitedFragmentIndex = position
        }
    }
}
