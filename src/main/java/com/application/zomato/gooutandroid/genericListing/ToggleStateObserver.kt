/*
 * Listens for event-bus events and, when one carries toggle-state data, hands it to
 * SnippetToggleUpdater with the listing's adapter.
 */
package com.application.zomato.gooutandroid.genericListing

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.SnippetToggleUpdater
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData
import com.zomato.commons.events.Event

/** Applies toggle updates from the event bus to the listing's rows. */
class ToggleStateObserver(private val fragment: GenericListingFragment) : Observer<Event> {
    override fun onChanged(value: Event) {
        // Events with any other payload, or with null data, return without touching the adapter.
        val data = value.data as? UpdateToggleStateActionData ?: return
        SnippetToggleUpdater.updateToggleState(fragment.adapter, data)
    }
}
