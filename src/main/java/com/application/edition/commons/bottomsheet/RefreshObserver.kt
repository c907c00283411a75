/*
 * Watches events for a GenericBottomSheet and, for events typed CanonicalNameKey2, stores the
 * refresh post_body on the view model before refetching the sheet's api_data as a refresh request.
 */
package com.application.edition.commons.bottomsheet

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.CanonicalNameKey2
import com.quavaren.snippetregistrykt.protos.GenericRefreshData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.events.Event

class RefreshObserver(
    private val sheet: GenericBottomSheet,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any value that is not an Event throws here.
        val event = value as Event
        val key = event.type
        if (key is CanonicalNameKey2) {
            // Overwritten with null when the event data is not GenericRefreshData, even if no
            // fetch follows.
            sheet.viewModel.postBody = (event.data as? GenericRefreshData)?.post_body
            if (sheet.sheetData?.api_data != null) {
                sheet.sheetData?.api_data?.let { sheet.viewModel.fetchDataFromApi(it, RequestType.REQUEST_TYPE_REFRESH) }
            }
        }
    }
}
