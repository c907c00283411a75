/*
 * Links the details screen's no-content view to its fragment. Retry refetches through the view
 * model with a null argument, and showing the view reports an event with code 14.
 */
package com.application.edition.commons.details.ui

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NoContentListener(val fragment: GenericDetailsFragment) :
    NoContentView.ActionListener {
    override fun onRetryClicked() {
        fragment.viewModel.fetchData(null)
    }

    override fun onShown() {
        AppErrorReporter.report(
            14,
            "EVENT_NAME_NCV_ON_GENERIC_DETAILS_SHOWN",
            null,
            null
        )
    }
}
