/*
 * Handles the no-content view's callbacks: retry re-runs the fragment view model's fetch, and each
 * showing reports a tagged app error event.
 */
package com.application.zomato.gooutandroid.profile.support

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class FnfNcvListener(private val fragment: FnfFragment) : NoContentView.ActionListener {
    override fun onRetry() {
        fragment.viewModel.fetchData()
    }

    override fun onShown() {
        val tag = "EVENT_NAME_NCV_ON_FNF_SHOWN"
        AppErrorReporter.reportAppError(14, tag, null, null)
    }
}
