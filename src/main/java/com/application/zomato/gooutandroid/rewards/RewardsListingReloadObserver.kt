/*
 * Reloads the rewards listing from scratch on each observed event. It resets the view model's
 * request type to initial before calling refreshData, so the refresh request is built as an
 * initial one.
 */
package com.application.zomato.gooutandroid.rewards

import androidx.lifecycle.Observer
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.events.Event

class RewardsListingReloadObserver(val fragment: DTRewardsListingFragment) : Observer<Event> {
    override fun onChanged(value: Event) {
    fragment.viewModel.apply {
    requestType = RequestType.REQUEST_TYPE_INITIAL
    refreshData()
    } }
}
