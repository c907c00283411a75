package com.application.zomato.gooutandroid.edp

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.CanonicalNameKey
import com.quavaren.snippetregistrykt.protos.EDPRefreshData
import com.zomato.commons.events.Event

/**
 * Reloads the footer or the whole page when a refresh event arrives.
 */
class EdpRefreshObserver(val fragment: EDPFragment) : Observer<Event> {
    override fun onChanged(event: Event) {
        if (event.type is CanonicalNameKey) {
            val data = event.data
            // Refresh events with no EDPRefreshData payload do nothing.
            val refreshData = if (data is EDPRefreshData) data else null
            if (refreshData != null) {
                val viewModel = fragment.viewModel
                val postBody = refreshData.post_body
                // Refresh type with ordinal 1 reloads only the footer.
                when (refreshData.refresh_type.ordinal) {
                    // Every ordinal other than 1 refetches the whole page with the same post body.
                    1 -> viewModel.fetchFooterData(postBody)
                    else -> viewModel.fetchData(postBody)
                }
            }
        }
    }
}
