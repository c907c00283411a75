/*
 * Keeps RecyclerView rows that a StickyListener marks as sticky pinned as separate views inside a
 * StickyContainer while the list scrolls. attach must run first, because it sets every lateinit
 * field and registers the scroll listener. Each scroll adds dy to scrollOffset, re-evaluates which
 * rows are stuck, and forwards the offset to attached views that implement StickScrollListener.
 * The container's attachedViews and detachedViews maps, keyed by adapter position, are the shared
 * state that every other method reads or trims.
 */
package com.application.edition.commons.utils.sticky

import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.custom.StickScrollListener
import com.application.zomato.eduikit.utils.intOrZero
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class StickyHelper {

    /**
     * Accumulates every dy the scroll listener receives. resetStickyViews leaves it untouched.
     */
    var scrollOffset = 0

    /**
     * Reading these before attach throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: UniversalAdapter
    lateinit var listener: StickyListener
    lateinit var recyclerView: ZTouchInterceptRecyclerView
    lateinit var stickyLayoutManager: StickyContainer

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollOffset += dy
            updateStickyViews()

            // updating views offset on scroll
            with(stickyLayoutManager) {
                val offset = scrollOffset
                attachedViews.values
                    .forEach { (it as? StickScrollListener)?.onScrolled(offset) }
            }
        }
    }

    fun attach(
        listener: StickyListener,
        recyclerView: ZTouchInterceptRecyclerView,
        adapter: UniversalAdapter,
        layout: CollapsingStickyLayout?
    ) {
        this.listener = listener
        this.recyclerView = recyclerView
        this.adapter = adapter

        val viewProvider = StickyViewProvider(adapter, recyclerView)
        // A fresh container replaces any previous one, so a second attach starts from empty maps.
        stickyLayoutManager = StickyContainer(layout, viewProvider, listener)
        this.recyclerView.addOnScrollListener(scrollListener)

        // reset first
        resetStickyViews()


        updateStickyViews()
    }

    fun resetStickyViews() {
        with(stickyLayoutManager) {
            layout?.removeAllViews()
            attachedViews.clear()
            detachedViews.clear()
            reset()
        }
    }

    fun updateStickyViews() {
        // A non-linear layout manager gives -1 for both start and end, which leaves the first loop
        // empty.
        with(recyclerView.layoutManager as? LinearLayoutManager) {
            val start = this?.findFirstVisibleItemPosition() ?: -1
            val end = this?.findLastVisibleItemPosition() ?: -1

            // Example: with the first visible row at 5, sticky rows 0 to 4 are attached at the
            // current scrollOffset.
            for (i in 0..<start) {
                if (listener.isSticky(i)) {
                    stickyLayoutManager.attachStickyView(i, scrollOffset)
                }
            }

            // Sticky rows from the last visible one onward, inclusive, lose their sticky view.
            for (i in end..<adapter.itemCount) {
                if (listener.isSticky(i)) {
                    stickyLayoutManager.detachStickyView(i)
                }
            }
        }

        for (childView in recyclerView.children) {
            val position = recyclerView.getChildAdapterPosition(childView)

            // Each attached view counts its height plus its top and bottom margins.
            val attachedHeights =
                stickyLayoutManager.attachedViews.values.sumOf { it.height + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) }
            val stickyCardSpacing =
                stickyLayoutManager.viewProvider.adapter.getItem(position)
                    .let {
                        if (it is SpacingProvider) {
                            it.outerSpacing?.top.intOrZero() + it.innerSpacing?.top.intOrZero()
                        } else {
                            0
                        }
                    }

            // Example: attached rows 2 (height 40) and 7 (height 30) and spacing 8. Row 7 gets
            // 8+70-30 = 48 with no later rows to subtract. Row 2 gets 8+70-40 = 38, minus row 7's
            // 30, which is 8.
            val topThreshold =
                stickyCardSpacing + attachedHeights - (stickyLayoutManager.attachedViews[position]
                    ?.let { it.height + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) }
                    ?: 0)

            // A child whose top rises above that threshold gets stuck, but only if it is sticky.
            if (childView.top < topThreshold.minus(
                    stickyLayoutManager.attachedViews.filter { it.key > position }
                        .entries.sumOf { it.value.height + ((it.value.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((it.value.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) })
            ) {
                if (listener.isSticky(position)) {
                    stickyLayoutManager.attachStickyView(position, scrollOffset)
                    continue
                }
            }

            // Children below the threshold are detached, and so are non-sticky children.
            stickyLayoutManager.detachStickyView(position)
        }
    }

    fun refresh() {
        resetStickyViews()
        updateStickyViews()
    }

    /**
     * Adds the rows of a further page (a listing's load more) after the list's rows, then
     * re-evaluates which rows are stuck.
     */
    fun setStickyData(items: List<UniversalRvData>) {
        // Items are added before re-evaluating so the new rows count in itemCount.
        adapter.addItems(items)
        updateStickyViews()
    }

    /**
     * True only while a view for that position sits in attachedViews.
     */
    fun isStickyAt(position: Int) = stickyLayoutManager.attachedViews.containsKey(position)

    fun removeStickyAfter(position: Int) {
        with(stickyLayoutManager) {
            // filterKeys returns a new map, so removing entries inside forEach does not change the
            // map being iterated.
            attachedViews.filterKeys { it > position }
                .forEach {
                    val view = attachedViews.remove(it.key)
                    layout?.removeView(view)
                }
            detachedViews.filterKeys { it > position }
                .forEach { detachedViews.remove(it.key) }
            // Cached view holders for those rows are dropped too.
            viewProvider.viewHolders.filterKeys { it > position }.forEach { viewProvider.viewHolders.remove(it.key) }
        }
    }

    /**
     * Drops the sticky views of the rows after position (a tab switch passes -1, dropping all of
     * them), then re-evaluates which rows are stuck at the current scroll.
     */
    fun updateStickyPosition(position: Int) {
        removeStickyAfter(position)
        updateStickyViews()
    }

    /**
     * isSticky is asked about rows outside the visible range as well as visible ones.
     */
    interface StickyListener {
        fun isSticky(position: Int): Boolean
    }
}
