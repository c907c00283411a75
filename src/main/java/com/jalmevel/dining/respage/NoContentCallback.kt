/*
 * Handles the no-content view on the res page. Retry hides the error container, shows the overlay
 * and calls updateParams with a full-screen shimmer, and each showing reports an event.
 */
package com.jalmevel.dining.respage

import android.view.View
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NoContentCallback(
	private val fragment: EdResPageFragment
) : NoContentView.ActionListener {

	override fun onRetry() {
		fragment.binding.errorContainer.visibility = View.GONE
		fragment.viewModel.overlayVisibleEvent.value = true
		fragment.viewModel.updateParams(showFullScreenShimmer = true)
	}

	override fun onShown() {
		AppErrorReporter.reportEvent(
			"EVENT_NAME_NCV_ON_RES_PAGE_DINING_SHOWN"
		)
	}
}
