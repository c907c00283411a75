/*
 * Handles page selections in the stories pager. It records the position in the view model and
 * requests more stories when the page is within three items of either end and the view model
 * reports more in that direction. It also stops the swipe-up hint animation.
 */
package com.jalmevel.dining.stories

import androidx.viewpager2.widget.ViewPager2
import com.jalmevel.dining.stories.viewModel.EdStoriesViewModel

class PageChangeListener(
    private val fragment: EdStoriesFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Stored first so the range checks below and the loads they start see the new page.
        fragment.viewModel.currentPosition = position

        val viewModel = fragment.viewModel
        val mapC = fragment.initModel?.map ?: hashMapOf()

        // With no stories yet, size is 0, so position 0 passes the end check and LOAD_MORE is
        // requested if hasMore is true; e.g. size 10 at position 7 gives 3, which also triggers
        // it.
        val size = viewModel.storiesLiveData.value?.size ?: 0

        // Near the end: load the next stories
        if ((size - viewModel.currentPosition) <= 3 && viewModel.hasMore) {
            // The end check takes priority: near both ends, e.g. size 5 at position 2, only
            // LOAD_MORE is requested when hasMore is true.
            viewModel.requestType = EdStoriesViewModel.RequestType.LOAD_MORE
            viewModel.loadStories(mapC)
        }
        // Near the start: load the previous stories
        else if (viewModel.currentPosition <= 3 && viewModel.hasPrevious) {
            viewModel.requestType = EdStoriesViewModel.RequestType.LOAD_PREVIOUS
            viewModel.loadStories(mapC)
        }

        // Must be set before cancelling, because cancel on a running animator reports
        // onAnimationEnd, where PanelAnimatorListener then moves the pager back instead of
        // starting another round.
        fragment.hasPageChanged = true
        fragment.pagerAnimator.cancel()
        fragment.layoutAnimator.cancel()
    }
}
