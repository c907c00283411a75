/*
 * Reacts to the empty-content view: showing it logs an event, and retry asks the view model's repo
 * to fetch again, doing nothing without a view model.
 */
package com.jalmevel.dining.reviews.ui

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NoContentListener(private val fragment: DTFeedbackFragment) : NoContentView.ActionListener {

    override fun onNoContentShown() {
        AppErrorReporter.logEvent(
            "EVENT_NAME_NCV_ON_DINING_REVIEWS_SHOWN"
        )
    }

    override fun onTryAgainClicked() {
        fragment.viewModel?.repo?.fetchData()
    }
}
