package com.application.edition.commons.genericForm

import androidx.lifecycle.Observer
import com.quavaren.snippetregistrykt.protos.GenericFormListingRefreshData
import com.zomato.commons.events.Event

class GenericFormRefreshObserver(private val fragment: GenericFormListingFragment): Observer<Any?> {
    override fun onChanged(data: Any?) {
        // Throws ClassCastException if the emitted value is not an Event.
        val eventData = (data as Event).data
        // Reload the listing with the refresh payload, then reset the form
        fragment.fetchData(null, (eventData as? GenericFormListingRefreshData)?.post_body)
        // Runs after refresh so cleared fields are not refilled by stale state.
        fragment.viewModel.clearFields()
    }
}
