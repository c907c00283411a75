package com.application.edition.commons.discovery.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.ClassNameEventKey
import com.quavaren.snippetregistrykt.protos.DiscoveryRefreshData
import com.zomato.commons.events.Event

/**
 * Refreshes only for events keyed by ClassNameEventKey.
 */
class DiscoveryRefreshObserver(private val fragment: DiscoveryFragment) : Observer<Event> {
    override fun onChanged(t: Event) {
        t.let {
            if (it.type is ClassNameEventKey) {
                val eventData = (it.data as? DiscoveryRefreshData)
                // Refreshes when the event asks for back-stack refresh or the fragment is resumed;
                // a null payload still refreshes a resumed fragment.
                if (eventData?.should_refresh_backstack == true ||
                    fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // The post body and request type are set before fetchDiscoveryResponse, which reads them;
                    // fetchDiscoveryResponse(false) allows a tab_switch cache hit, which a refresh never gets.
                    fragment.viewModel.updatePostBody(eventData?.post_body)
                    fragment.viewModel.setRequestType("refresh")
                    fragment.viewModel.fetchDiscoveryResponse(false)
                }
            }
        }
    }
}
