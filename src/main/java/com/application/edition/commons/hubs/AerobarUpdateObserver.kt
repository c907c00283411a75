/*
 * Receives page events from a LiveData and passes aerobar updates keyed by PageEventKey to the
 * fragment's aerobar; every other event type is ignored.
 */
package com.application.edition.commons.hubs

import androidx.lifecycle.Observer
import com.application.edition.commons.aerobar.Aerobar
import com.application.zomato.eduikit.utils.DTUpdateAerobarData
import com.application.zomato.eduikit.utils.PageEventKey
import com.zomato.commons.events.Event

class AerobarUpdateObserver(val hubsFragment: HubsFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        val event: Event = t as Event
        when {
            event.type == PageEventKey -> {
                // A payload of another type becomes null and is still passed to updateData;
                // nothing is updated when the fragment has no aerobar.
                val aerobarData: DTUpdateAerobarData? = event.data as? DTUpdateAerobarData
                val aerobar: Aerobar? = hubsFragment.aerobar
                aerobar?.updateData(aerobarData)
            }
        }
    }
}
