/*
 * Connects the no-content view to a SearchLocationFragment: retry reruns the search with the query
 * stored in the view model, and showing the view logs a fixed event name.
 */
package com.quavaren.locationsearch

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NoContentActionListener(private val fragment: SearchLocationFragment) :
    NoContentView.ActionListener {
    override fun onRetryClicked() {
        fragment.searchLocations(fragment.getViewModel().searchQuery)
    }

    override fun onNoContentViewShown() {
        AppErrorReporter.logEvent("EVENT_NAME_NCV_ON_LOCATION_SEARCH_SHOWN")
    }

}
