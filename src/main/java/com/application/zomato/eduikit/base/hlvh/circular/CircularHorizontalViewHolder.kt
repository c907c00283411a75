/*
 * Auto-scrolls a horizontal row one pixel every 50 ms on the main thread. A Runnable on a
 * main-looper Handler re-posts itself, nudging the row until its last item is fully visible and
 * then polling without moving. Each start removes pending posts first, so only one chain runs.
 * Attach and bind start it, detach stops it, and the renderer also drives the public handler and
 * scrollRunnable fields.
 */
package com.application.zomato.eduikit.base.hlvh.circular

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.callbacks.ShimmerHorizontalViewHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.IndexedAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListener

class CircularHorizontalViewHolder(
    itemView: View,
    private val items: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
    listener: ViewRendererListener<HorizontalListData>? = null,
    val listener2: HorizontalListVR.HorizontalListInteractionListener? = null,
) : ShimmerHorizontalViewHolder(itemView, items, listener, listener2) {
    val handler = Handler(Looper.getMainLooper())
    val scrollDistance = 1
    val scrollRunnable: Runnable = object : Runnable {
        override fun run() {
            // This is the index of the last item, so with 5 items it is 4 and scrolling halts once
            // item 4 is completely visible. With any other layout manager the check compares
            // against 0, so scrolling goes on unless there is a single item.
            val lastVisibleItemPosition = layoutManager.itemCount - 1
            if (((layoutManager as? SpanLayoutConfigGridLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: ZERO) != lastVisibleItemPosition) {
                try {
                    recyclerView.scrollBy(scrollDistance, ZERO)
                } catch (e: Throwable) {

                }
            }
            // Re-posts whether or not it scrolled, even after a caught throwable, so the loop only
            // ends through removeCallbacks.
            handler.postDelayed(this, 50)
        }
    }

    override fun onAttachToWindow() {
        handler.removeCallbacks(scrollRunnable)
        handler.post(scrollRunnable)
        super.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        handler.removeCallbacks(scrollRunnable)
        super.onDetachFromWindow()
    }

    override fun bind(data: HorizontalRvData) {
        super.bind(data)
        // Rebinding restarts from the first item and replaces any running chain with a fresh one.
        recyclerView?.scrollToPosition(ZERO)
        handler.removeCallbacks(scrollRunnable)
        handler.post(scrollRunnable)
    }

    override fun createAdapter(list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>): UniversalAdapter {
        return IndexedAdapter(list)
    }

    override fun getItems(): MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>> {
        return items
    }

    companion object {
        const val ZERO = 0
    }
}
