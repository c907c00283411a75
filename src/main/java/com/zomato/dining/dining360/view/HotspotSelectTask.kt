/*
 * Runs when a panorama hotspot is chosen. It looks up the hotspot by id, tracks it, and finds the
 * result its relation points to. It then moves the list selection to that result and loads that
 * result's panorama at the hotspot's pitch and yaw.
 */
package com.zomato.dining.dining360.view

import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig

class HotspotSelectTask(private val activity: Dining360Activity,
                        private val hotspotId: Long) : Runnable {
    override fun run() {
        val hotspotData = activity.hotspotDataMap[hotspotId.toString()]
        if (h_2.b != null) {
            AtomicInitConfig.trackEventWithName(hotspotData)
        }
        val resultData = activity.resultDataMap[hotspotData?.relation?.id]
        // With no matching result, only the tracking above happens.
        resultData?.let {
            activity.adapter?.let { adapter ->
                // Move the selection from the current item to the one linked to this hotspot
                adapter.items[adapter.selectedIndex].isSelected = false
                adapter.notifyItemChanged(adapter.selectedIndex)
                it.isSelected = true
                adapter.selectedIndex = adapter.items.indexOf(it)
                adapter.notifyItemChanged(adapter.selectedIndex)
                adapter.interaction.onItemSelected(adapter.selectedIndex)
            }
            // The loader is shown and the panorama set up even when the activity has no adapter.
            activity.setLoaderVisible(true)
            activity.setupPanorama360(
                resultData,
                hotspotData?.relation?.pitch,
                hotspotData?.relation?.yaw
            )
        }
    }
}
