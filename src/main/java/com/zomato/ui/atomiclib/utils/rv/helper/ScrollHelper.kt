/*
 * Stores and restores a nested list's scroll position through RecyclerViewScrollData.
 * onViewDetached saves the layout manager's state when the data asks for it, and onViewAttached
 * later applies a reset, a one-shot target position or that saved state, in that order of
 * priority. The visible-position helpers read linear and staggered managers and give NO_POSITION
 * for any other kind, and getVisibleItemCount is built on them.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData

/**
 * Keeps a list's scroll position in its RecyclerViewScrollData while the list is off screen, so
 * a recycled list comes back where the user left it.
 */
object ScrollHelper {

    /** Restores the saved state, or scrolls to scrollToPos, or back to the start on reset. */
    @JvmStatic
    fun onViewAttached(recyclerView: RecyclerView?, scrollData: RecyclerViewScrollData?) {
        recyclerView ?: return
        scrollData ?: return
        when {
            // A reset wins over everything; clearing the flag and the saved state makes it happen
            // once, so the next attach has nothing stale to restore.
            scrollData.shouldResetScroll -> {
                recyclerView.scrollToPosition(0)
                scrollData.shouldResetScroll = false
                scrollData.scrollState = null
            }
            // scrollToPos is used up here: it is set to null so later attaches fall back to the
            // saved state.
            scrollData.scrollToPos != null -> {
                scrollData.scrollToPos?.let { recyclerView.scrollToPosition(it) }
                scrollData.scrollToPos = null
            }
            else -> restoreScrollState(recyclerView, scrollData)
        }
    }

    @JvmStatic
    fun onViewDetached(recyclerView: RecyclerView?, scrollData: RecyclerViewScrollData?) =
        saveScrollState(recyclerView, scrollData)

    @JvmStatic
    fun saveScrollState(recyclerView: RecyclerView?, scrollData: RecyclerViewScrollData?) {
        // A null list or layout manager stores null, which wipes the earlier saved state.
        scrollData ?: return
        if (!scrollData.shouldSaveScrollState) return
        scrollData.scrollState = recyclerView?.layoutManager?.onSaveInstanceState()
    }

    @JvmStatic
    fun restoreScrollState(recyclerView: RecyclerView?, scrollData: RecyclerViewScrollData?) {
        // With nothing saved the list is left where it is.
        val state = scrollData?.scrollState ?: return
        recyclerView?.layoutManager?.onRestoreInstanceState(state)
    }

    /**
     * A staggered grid reports one position per span; the smallest is taken, and an empty result
     * gives NO_POSITION.
     */
    @JvmStatic
    fun findFirstVisibleItemPosition(recyclerView: RecyclerView?): Int =
        when (val lm = recyclerView?.layoutManager) {
            is LinearLayoutManager -> lm.findFirstVisibleItemPosition()
            is StaggeredGridLayoutManager -> lm.findFirstVisibleItemPositions(null).minOrNull() ?: RecyclerView.NO_POSITION
            else -> RecyclerView.NO_POSITION
        }

    /**
     * Same as the first-visible lookup, but takes the largest position across the spans.
     */
    @JvmStatic
    fun findLastVisibleItemPosition(recyclerView: RecyclerView?): Int =
        when (val lm = recyclerView?.layoutManager) {
            is LinearLayoutManager -> lm.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> lm.findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION
            else -> RecyclerView.NO_POSITION
        }

    @JvmStatic
    fun getFirstVisiblePosition(recyclerView: RecyclerView?): Int = findFirstVisibleItemPosition(recyclerView)

    @JvmStatic
    fun getLastVisiblePosition(recyclerView: RecyclerView?): Int = findLastVisibleItemPosition(recyclerView)

    @JvmStatic
    fun getVisibleItemCount(recyclerView: RecyclerView?): Int {
        val first = findFirstVisibleItemPosition(recyclerView)
        val last = findLastVisibleItemPosition(recyclerView)
        // Example: first 3 and last 7 give 5 items; if either side is NO_POSITION the count is 0.
        return if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) 0 else last - first + 1
    }
}
