package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps [indicator]'s count text on the item a snapping list rests on: after each scroll the item
 * the [snapHelper] snaps to in [layoutManager] is shown as the current one.
 */
class IndicatorCountScrollListener(
    private val snapHelper: PagerSnapHelper,
    private val layoutManager: RecyclerView.LayoutManager,
    private val indicator: ViewPager2OverflowIndicatorWithCount,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position == RecyclerView.NO_POSITION) return
        indicator.setCurrentPosition(position)
    }
}
