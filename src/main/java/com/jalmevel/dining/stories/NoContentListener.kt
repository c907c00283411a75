/*
 * Handles the no-content view that EdStoriesFragment creates. Showing the view logs a tracking
 * event, and a retry hides the base frame layout and calls fetchStories again, which shows the
 * loading shimmer.
 */
package com.jalmevel.dining.stories

import android.view.View
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NoContentListener(
    private val fragment: EdStoriesFragment
) : NoContentView.ActionListener {

    override fun onShown() {
        AppErrorReporter.trackEvent(
            14,
            "EVENT_NAME_NCV_ON_DINING_STORIES_SHOWN",
            null,
            null
        )
    }

    override fun onRetry() {
        fragment.binding.baseFrameLayout.visibility = View.GONE
        fragment.fetchStories()
    }
}
