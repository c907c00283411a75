package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent

/**
 * Creates and binds the rows of one item class (type) inside a UniversalAdapter.
 */
abstract class ViewRenderer<M, VH : RecyclerView.ViewHolder>(val type: Class<out M>) {

    abstract fun createViewHolder(parent: ViewGroup): VH

    open fun bindViewHolder(item: M, vh: VH?) {
        bindView(item, vh)
    }

    /**
     * Called instead of a full bind when the adapter was notified with payloads.
     */
    open fun bindViewHolderWithPayloads(item: M, holder: VH?, payloads: List<Any>) {
        bindView(item, holder, payloads)
    }

    /**
     * Every bind with the adapter's payloads (empty on a full bind), as renderers that handle
     * payloads themselves override it: a full bind goes to bindViewHolder(item, vh), a partial one
     * to bindViewHolderWithPayloads.
     */
    open fun bindViewHolder(item: M, holder: VH?, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) bindViewHolder(item, holder) else bindViewHolderWithPayloads(item, holder, payloads)
    }

    /** The full bind of a row, as renderers that only bind write it. */
    open fun bindView(item: M, holder: VH?) {}

    /** A bind with payloads (a partial update), as renderers that only bind write it. */
    open fun bindView(item: M, holder: VH?, payloads: List<*>) {}

    open fun setRecycledViewPool(sharedPool: RecyclerView.RecycledViewPool?) {}

    open fun onViewAttachedToWindow(holder: VH) {}

    open fun onViewDetachedFromWindow(holder: VH) {}

    open fun onViewRecycled(holder: VH) {}

    open fun getSpanCount(): Int = 0

    /** Whether the row is stretched to the parent's width (renderers of narrow rows answer false). */
    open fun shouldFillWidth(): Boolean = true

    /** Whether the renderer's rows may be swiped (renderers of fixed rows answer false). */
    open fun isSwipeEnabled(): Boolean = true

    /** Whether the renderer's items are matched by stable ids. */
    open fun hasStableIds(): Boolean = false

    /** The tracking event of an item (renderers whose items carry their own tracking answer it). */
    open fun getTrackingData(data: M): UiTrackingEvent? = null

    @Suppress("UNCHECKED_CAST")
    internal fun bindAny(item: Any, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        bindViewHolder(item as M, holder as VH, payloads.toMutableList())
    }
}
