/*
 * Connects the no-content view to the discovery screen: retry refetches through the fragment's
 * view model, and showing the view reports a tracking event.
 */
package com.application.edition.commons.discovery.ui

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NoContentListener(private val fragment: DiscoveryFragment) : NoContentView.ActionListener {
    override fun onRetryClicked() {
        // Retry passes true to fetchDiscoveryResponse, unlike a refresh event.
        fragment.viewModel.fetchDiscoveryResponse(true)
    }

    override fun onViewShown() {
        AppErrorReporter.trackEvent(14, "EVENT_NAME_NCV_ON_DISCOVERY_SHOWN", null, null)
    }
}
