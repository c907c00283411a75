package com.zomato.dining.home

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.ScrollHelper

/**
 * Visible range detection with buffering.
 */
object VisibleRangeHelper {

    /**
     * Invokes lambda with buffered visible range of items.
     *
     * @param recyclerView The RecyclerView to get visible range from
     * @param lambda Function receiving start and end indices (inclusive)
     */
    @JvmStatic
    fun invokeWithVisibleRange(recyclerView: RecyclerView, lambda: (Int, Int) -> Unit) {
        // The callback runs only when the list is laid out and has at least one child attached.
        if (recyclerView.isLaidOut && recyclerView.getChildCount() > 0) {
            val firstVisible = ScrollHelper.findFirstVisibleItemPosition(recyclerView)
            val lastVisible = ScrollHelper.findLastVisibleItemPosition(recyclerView)

            val bufferCount = 2
            val start = maxOf(0, firstVisible - bufferCount)

            val total = recyclerView.getAdapter()?.itemCount ?: 0
            val end = if (total > 0) {
                // Two items are added before the visible range and three after it, with the end
                // clamped to the last index. For example, visible 5..8 with 20 items gives 3..11.
                minOf(total - 1, lastVisible + bufferCount + 1)
            } else {
                // With an empty adapter, the range collapses to 0..0.
                0
            }

            lambda(start, end)
        }
    }
}
