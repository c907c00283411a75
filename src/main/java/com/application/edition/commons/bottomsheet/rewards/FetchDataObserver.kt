/*
 * Whenever any Event is delivered, this observer asks the sheet's view model to fetch its data
 * again, ignoring the event's content.
 */
package com.application.edition.commons.bottomsheet.rewards

import androidx.lifecycle.Observer
import com.zomato.commons.events.Event

class FetchDataObserver(@JvmField val sheet: DTRewardDetailBottomSheet) : Observer<Event> {
    override fun onChanged(it: Event) {
        with(sheet) {
            viewModel.fetchData()
        }
    }
}
