/*
 * Reacts to ViewPager2 page selection on a ZStoriesActivity: it logs a direction event, then
 * updates the activity's per-page state and cancels its timers.
 */
package com.zomato.android.zcommons.zStories

import androidx.viewpager2.widget.ViewPager2
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

class ZStoriesPageChangeCallback(val activity: ZStoriesActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.run {
            if (!isActivityFirstLaunch) {
                val config = AtomicInitConfig
                // Moving to a lower position than olderIndex logs tap1, and any other move logs
                // tap. Each event carries the target story's tracking data, so storyList must hold
                // that position, plus lastVisitedFragmentIndex as var3. Example: olderIndex 3 and
                // position 2 log tap1.
                if (olderIndex > position) {
                    if (h_2.b != null) {
                        val trackingData = BaseTrackingData.fromTrackingDataList(
                            storyList[position].trackingDataList
                        )
                        config.trackAction(trackingData, "tap1", mapOf(Pair("var3", lastVisitedFragmentIndex)))
                    }
                } else {
                    if (h_2.b != null) {
                        val trackingData = BaseTrackingData.fromTrackingDataList(
                            storyList[position].trackingDataList
                        )
                        config.trackAction(trackingData, "tap", mapOf(Pair("var3", lastVisitedFragmentIndex)))
                    }
                }
            }
            // Runs on every selection, including the first launch, so the next comparison, the
            // impression and the cancelled timers all follow the new page.
            olderIndex = position
            trackImpressionOfCollection(position)
            hasPageChanged = true
            progressTimer.cancel()
            swipeFlickTimer.cancel()
        }
    }
}
