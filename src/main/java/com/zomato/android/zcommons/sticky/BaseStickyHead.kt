package com.zomato.android.zcommons.sticky

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Item decoration that pins the nearest sticky row above the first visible row in a
 * [StickyHeadContainer] over the list. A row is sticky when its view type is [stickyHeadType];
 * subclasses pick sticky rows by other rules through [findStickyPosition] and [isStickyView].
 * The next sticky row scrolling up pushes the pinned one out.
 */
open class BaseStickyHead(
    private val container: StickyHeadContainer?,
    private val stickyHeadType: Int,
    var listener: StickyHeadListener?,
    var config: StickyHeadConfig?
) : RecyclerView.ItemDecoration() {

    /** Told how far the pinned header is pushed up, and when no header is pinned. */
    interface StickyHeadListener {
        fun onScrollable(offset: Int)
        fun onInVisible()
    }

    /** The page hosting the list; a page with its own stick-on-top snippet shows no pinned header. */
    interface StickyHeadConfig {
        fun hasNoStickySnippet(): Boolean
    }

    /** Whether the decoration follows the list at all. */
    var isEnabled: Boolean = true

    /** While false the pinned header is left as it is (e.g. hidden during a programmatic scroll). */
    var isStickyEnabled: Boolean = true

    /** The adapter of the list last drawn; reset when the list gets another adapter. */
    protected var mAdapter: RecyclerView.Adapter<*>? = null

    private var stickyPosition = RecyclerView.NO_POSITION

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = container?.reset() ?: Unit
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = container?.reset() ?: Unit
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = container?.reset() ?: Unit
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = container?.reset() ?: Unit
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = container?.reset() ?: Unit
    }

    /** The view that shows the pinned header. */
    val stickyView: View
        get() = container!!

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (!isEnabled) return
        val adapter = parent.adapter
        if (adapter !== mAdapter) {
            mAdapter?.unregisterAdapterDataObserver(dataObserver)
            mAdapter = adapter
            stickyPosition = RecyclerView.NO_POSITION
            adapter?.registerAdapterDataObserver(dataObserver)
        }
        if (adapter == null || container == null || !isStickyEnabled) return

        val firstVisible = findFirstVisiblePosition(parent.layoutManager)
        val position = if (firstVisible >= 0) findStickyPosition(firstVisible) else RecyclerView.NO_POSITION
        if (firstVisible >= 0) stickyPosition = position

        val showSticky = config?.hasNoStickySnippet() ?: true
        if (showSticky && stickyPosition >= 0 && firstVisible >= stickyPosition) {
            container.onDataChange(stickyPosition)
            container.visibility = View.VISIBLE
            // A sticky row right below the pinned header pushes it up by the overlap.
            val belowView = parent.findChildViewUnder(c.width / 2f, container.childHeight + 0.01f)
            val offset = if (isStickyView(parent, belowView) && belowView != null && belowView.top > 0) {
                belowView.top - container.childHeight
            } else 0
            container.scrollChild(offset)
            listener?.onScrollable(offset)
        } else {
            container.visibility = View.INVISIBLE
            listener?.onInVisible()
        }
    }

    /** The nearest sticky row at or above [i], or -1 when there is none. */
    open fun findStickyPosition(i: Int): Int {
        val adapter = mAdapter ?: return -1
        for (index in i downTo 0) {
            if (adapter.getItemViewType(index) == stickyHeadType) return index
        }
        return -1
    }

    /** Whether [view] shows a sticky row of [parent]. */
    open fun isStickyView(parent: RecyclerView, view: View?): Boolean {
        val position = view?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        if (position == RecyclerView.NO_POSITION) return false
        return mAdapter?.getItemViewType(position) == stickyHeadType
    }

    private fun findFirstVisiblePosition(layoutManager: RecyclerView.LayoutManager?): Int = when (layoutManager) {
        is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
        is StaggeredGridLayoutManager -> layoutManager.findFirstVisibleItemPositions(null).minOrNull() ?: RecyclerView.NO_POSITION
        else -> RecyclerView.NO_POSITION
    }
}
