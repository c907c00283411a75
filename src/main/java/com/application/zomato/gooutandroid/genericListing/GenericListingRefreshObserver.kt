package com.application.zomato.gooutandroid.genericListing

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.PaymentRefreshEvent
import com.quavaren.snippetregistrykt.protos.GenericListingRefreshData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.events.Event

/**
 * Observes refresh events and triggers a fresh fetch when the event was
 * targeted at this generic listing (identified by page_id).
 */
class GenericListingRefreshObserver(
    private val fragment: GenericListingFragment
) : Observer<Event> {
    override fun onChanged(event: Event) {
        // Only PaymentRefreshEvent triggers a refresh. All other event types are ignored.
        if (event.type is PaymentRefreshEvent) {
            val data = event.data as? GenericListingRefreshData
            val pageId = data?.page_id
            // Refresh when no page_id is given or it matches the current one
            if (pageId.isNullOrEmpty() || fragment.viewModel.lastRequestKey == pageId) {
                // A refresh always restarts as an initial request. An empty post_body is passed as
                // null, so fetchData receives no body at all rather than an empty one.
                fragment.fetchData(
                    RequestType.REQUEST_TYPE_INITIAL,
                    data?.post_body?.takeIf { it.isNotEmpty() }
                )
            }
        }
    }
}
