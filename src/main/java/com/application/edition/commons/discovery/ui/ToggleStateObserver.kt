/*
 * Forwards events carrying UpdateToggleStateActionData to SnippetToggleUpdater together with the
 * fragment's adapter; events with any other data are ignored.
 */
package com.application.edition.commons.discovery.ui

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.SnippetToggleUpdater
import com.quavaren.snippetregistrykt.protos.UpdateToggleStateActionData
import com.zomato.commons.events.Event

/**
 * Applies toggle updates to the fragment's adapter.
 */
class ToggleStateObserver(private val fragment: DiscoveryFragment) : Observer<Event> {
    override fun onChanged(data: Event) {
        data.let {
            if (it.data is UpdateToggleStateActionData) {
                SnippetToggleUpdater.updateToggleState(fragment.adapter, it.data as? UpdateToggleStateActionData)
            }
        }
    }
}
