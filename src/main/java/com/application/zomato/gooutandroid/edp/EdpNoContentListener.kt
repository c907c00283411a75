/*
 * Reacts to the no-content view: retry asks the fragment's view model to fetch again with a null
 * argument, and each showing is tracked as an event.
 */
package com.application.zomato.gooutandroid.edp

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class EdpNoContentListener(private val fragment: EDPFragment) : NoContentView.ActionListener {

    override fun onRetryClicked() {
        fragment?.viewModel?.fetchData(null)
    }

    override fun onViewShown() {
        AppErrorReporter.trackEvent(
            "EVENT_NAME_NCV_ON_EDP_SHOWN"
        )
    }
}
