/*
 * Handles a debounced tap on the header's secondary element. It may first send a click tracking
 * event that carries the header data, and it then always asks the fragment to open location
 * search, passing false.
 */
package com.zomato.dining.maps.view

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.dining.maps.data.DiningMapHeaderData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener

class MapHeaderSecondaryClickListener(
    val headerData: DiningMapHeaderData?,
    val fragment: DiningMapsFragment
) : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        // Tracking is skipped when this value is null, but the search still opens.
        if (co.touchlab.kermit.h_2.b != null) {
            TrackingProvider.trackEventWithName(
                AtomicInitConfig.clickTrackingEventName,
                headerData
            )
        }
        fragment.openLocationSearch(false)
    }
}
