package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Moves [indicator]'s selected dot with a snapping list: after each scroll the item the
 * [snapHelper] snaps to in [layoutManager] becomes the selected page, animated when it is next to
 * the previous one, as a pager's page change is.
 */
class OverflowIndicatorScrollListener(
    private val snapHelper: PagerSnapHelper,
    private val layoutManager: RecyclerView.LayoutManager,
    private val indicator: IndicatorView,
) : RecyclerView.OnScrollListener() {

    // Starts at 0, so the first change is measured from the first item.
    private var lastPosition = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position == RecyclerView.NO_POSITION || position == lastPosition) return
        indicator.shiftIndicators(lastPosition, position, abs(lastPosition - position) <= 1)
        lastPosition = position
    }
}
