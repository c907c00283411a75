/*
 * Shows and hides the scroll-to-top button container as the home list scrolls. Once the first
 * visible item reaches the configured rank, which is 15 by default, scrolling up reveals the
 * button and scrolling down hides it. Dropping back below that rank hides the button once. Small
 * scrolls are ignored, and so is all scrolling during tab switches or fetches, until the list
 * comes to rest and onScrollStateChanged clears both flags.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.recyclerview.widget.RecyclerView
import com.quavaren.snippetregistrykt.protos.ScrollToTopConfig
import com.zomato.ui.atomiclib.utils.rv.helper.ScrollHelper
import kotlin.math.abs

class ScrollToTopListener(val fragment: HomeListFragment) : RecyclerView.OnScrollListener() {

    /**
     * Tracks whether the button is currently shown, so each show or hide animation runs only when
     * that state changes.
     */
    var scrollTopVisible = false
    val minScrollDelta = 10
    /**
     * Starts as true so that the first scroll below the rank area hides the button even if it was
     * never shown.
     */
    var wasAboveThreshold = true

    /** Set by a tab switch; the button stays hidden until the list's scroll settles. */
    var isTabSwitchInProgress = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (abs(dy) < minScrollDelta || isTabSwitchInProgress ||
            with(HomeListFragment.Companion) { fragment.viewModel.isFetching }
        ) return

        val scrolledListDown = dy > 0
        val scrollToTopConfig: ScrollToTopConfig? =
            fragment.viewModel.scrollToTopConfigFlow.value

        // A missing or non-numeric minimum_visibility_rank falls back to 15. For example, "20"
        // means the button can appear only once item 20 or later is the first visible item.
        val minRank = scrollToTopConfig?.minimum_visibility_rank?.toIntOrNull() ?: 15
        val isRankAreaCrossed = ScrollHelper.findFirstVisibleItemPosition(recyclerView) >= minRank

        if (isRankAreaCrossed) {
            if (scrolledListDown && scrollTopVisible) {
                HomeListFragment.animateLayoutVisibility(
                    false,
                    fragment.binding?.container
                )

                scrollTopVisible = false
            } else if (!scrolledListDown && !scrollTopVisible) {
                HomeListFragment.animateLayoutVisibility(
                    true,
                    fragment.binding?.container
                )

                scrollTopVisible = true
            }
            wasAboveThreshold = true
        } else {
            // Checking wasAboveThreshold makes the hide run once when the list leaves the rank
            // area, not on every scroll near the top.
            if (wasAboveThreshold) {
                HomeListFragment.animateLayoutVisibility(
                    false,
                    fragment.binding?.container
                )
                scrollTopVisible = false
                wasAboveThreshold = false
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Reaching idle ends both suppressions, so the next scroll after a fetch or a tab switch
        // is handled again.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            with(HomeListFragment.Companion) {
                fragment.viewModel.isFetching = false
                isTabSwitchInProgress = false
            }
        }
    }
}
