/*
 * Reacts to the MDP no-content view: retry refetches through the fragment's view model with null
 * arguments, and showing the view reports a tracking event.
 */
package com.application.zomato.gooutandroid.mdp

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class MDPNoContentCallbacks(private val fragment: MDPFragment) : NoContentView.ActionListener {
    override fun onRetry() {
        fragment.viewModel.fetchData(null, null)
    }

    override fun onShown() {
        AppErrorReporter.trackEvent(14, "EVENT_NAME_NCV_ON_MDP_SHOWN", null, null)
    }
}
