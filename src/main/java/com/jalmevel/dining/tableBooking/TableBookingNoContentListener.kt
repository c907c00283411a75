/*
 * Handles the no-content view for EdTrBookingFragment: a retry hides the view and reloads, and
 * each showing of the view is logged as an event.
 */
package com.jalmevel.dining.tableBooking

import android.view.View
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class TableBookingNoContentListener(val fragment: EdTrBookingFragment) : NoContentView.ActionListener {
    override fun onRetry() {
        fragment.binding.noContentView.visibility = View.GONE
        // Starts from a new map holding a copy of the fragment's initModel map, which stays empty
        // when initModel or its map is null.
        val requestMap = hashMapOf<String, String>()
        fragment.initModel?.map?.let { requestMap.putAll(it) }
        fragment.viewModel.fetchData(requestMap, true)
    }

    override fun onViewShown() {
        AppErrorReporter.trackEvent(
            14,
            "EVENT_NAME_NCV_ON_TR_BOOKING_DINING_SHOWN",
            null,
            null
        )
    }
}
