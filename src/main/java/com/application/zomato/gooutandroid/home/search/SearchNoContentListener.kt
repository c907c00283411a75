/*
 * Handles the search list's no-content view. A retry refetches through the fragment's view model
 * with a null body, and each display reports an analytics event.
 */
package com.application.zomato.gooutandroid.home.search

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class SearchNoContentListener(private val fragment: SearchListFragment) : NoContentView.ActionListener {

    override fun onRetry() {
        fragment.viewModel.fetchData(null)
    }

    override fun onShown() {
        AppErrorReporter.reportEvent(
            "EVENT_NAME_NCV_ON_SEARCH_LIST_SHOWN"
        )
    }
}
