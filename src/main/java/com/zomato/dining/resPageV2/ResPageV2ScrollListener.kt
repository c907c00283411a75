/*
 * Drives header visibility and tab focus on the restaurant page from RecyclerView scroll events.
 * Unless the view model's scrollLock is set, each scroll cancels any running focus job and
 * launches a new one. Scrolling down hides the headers and scrolling up shows them. When scrolling
 * stops, scrollLock is cleared and a delayed job shows the headers again. Every scroll state
 * change cancels the previous delayed job first.
 */
package com.zomato.dining.resPageV2

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ResPageV2ScrollListener(val fragment: ResPageV2Fragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.viewModel.scrollLock = false
            fragment.headerShowJob?.cancel()

            fragment.headerShowJob =
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    ResPageCoroutineExceptionHandler(
                        CoroutineExceptionHandler.Key
                    )
                ) {
                    handleBottomContainerScrollingVisibilityWithDelay(fragment)
                }

        } else {
            fragment.headerShowJob?.cancel()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        if (fragment.viewModel.scrollLock) {
            return
        }

        if (fragment.focusUpdateJob?.isActive == true) {
            fragment.focusUpdateJob?.cancel()
        }

        fragment.focusUpdateJob =
            fragment.viewLifecycleOwner.lifecycleScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler.Key)) {
                updateFocusedItem(recyclerView, fragment)
            }

        // hasPendingAction makes each change fire once. Headers hide only while not already
        // pending, and show only while pending, so a run of same-direction scroll events animates
        // just once.
        if (dy > 0 && !fragment.hasPendingAction) {
            fragment.hasPendingAction = true
            fragment.animateHeaders(View.GONE)
        } else if (dy < 0 && fragment.hasPendingAction) {
            fragment.hasPendingAction = false
            fragment.animateHeaders(View.VISIBLE)
        }
    }
}
