/*
 * Reloads the hubs listing in the host fragment when a refresh-hubs event arrives. It hides the
 * search bar and copies the payload's layout type and hub id into the view model, but only when
 * they are non-blank. It then resets the request type to initial and asks the view model to
 * refresh with the payload's post body.
 */
package com.application.edition.commons.hubs

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.RefreshHubsEventKey
import com.quavaren.snippetregistrykt.protos.HubsRefreshData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.events.Event
import com.zomato.ui.atomiclib.utils.hideView

class HubsRefreshObserver(private val fragment: HubsFragment) : Observer<Event> {
    override fun onChanged(t: Event) {
        with(fragment) {
            // Events of any other type are ignored. A payload that is not HubsRefreshData casts to
            // null, so every value below falls back.
            if (t.type is RefreshHubsEventKey) {
                val refreshHubsData = t.data as? HubsRefreshData

                searchBar?.hideView()
                // A null or blank value keeps the current layout type; the hub id below follows
                // the same rule.
                viewModel.layoutType =
                    refreshHubsData?.layout_type.takeUnless { str ->
                        str.isNullOrBlank()
                    } ?: viewModel.layoutType

                viewModel.hubId =
                    refreshHubsData?.hub_id.takeUnless { str ->
                        str.isNullOrBlank()
                    } ?: viewModel.hubId

                viewModel.requestType = RequestType.REQUEST_TYPE_INITIAL
                // A missing payload or post body is passed on as null.
                viewModel.refreshData(refreshHubsData?.post_body)
            }
        }
    }
}
