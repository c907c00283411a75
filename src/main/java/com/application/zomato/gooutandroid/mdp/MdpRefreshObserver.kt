/*
 * Reloads an MDPFragment's feed from scratch when a page-refresh event carries MDPRefreshData
 * meant for that page's kind. Movie pages respond to MDP service refreshes and cinema pages to CDP
 * ones, and the refresh request carries the event's post body.
 */
package com.application.zomato.gooutandroid.mdp

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.PageRefreshEventType
import com.quavaren.snippetregistrykt.protos.MDPRefreshData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.events.Event

class MdpRefreshObserver(val fragment: MDPFragment) : Observer<Event> {

    override fun onChanged(value: Event) {
        // Events of any other type, and refresh events without MDPRefreshData, are ignored.
        if (value.type is PageRefreshEventType) {
            val refreshData = value.data as? MDPRefreshData
            if (refreshData != null) {
                // The page type must match the service type. For example, a "PAGE_TYPE_CINEMA"
                // page receiving SERVICE_TYPE_MDP matches neither branch and does not refresh, and
                // neither does a page whose initModel is null.
                if (fragment.viewModel.initModel?.pageType == "PAGE_TYPE_MOVIE" &&
                    refreshData.service_type == MDPRefreshData.ServiceType.SERVICE_TYPE_MDP
                ) {
                    fragment.refreshFeed(RequestType.REQUEST_TYPE_INITIAL, refreshData.post_body)
                } else if (fragment.viewModel.initModel?.pageType == "PAGE_TYPE_CINEMA" &&
                    refreshData.service_type == MDPRefreshData.ServiceType.SERVICE_TYPE_CDP
                ) {
                    fragment.refreshFeed(RequestType.REQUEST_TYPE_INITIAL, refreshData.post_body)
                }
            }
        }
    }
}
