package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import androidx.recyclerview.widget.RecyclerView

/**
 * A list row (view or holder) told when its view is attached to or detached from the window;
 * UniversalAdapter forwards these from RecyclerView. A row's adapter may also tell it when its
 * holder is recycled (the gallery's PhotoViewHolder releases its image there). Each hook does
 * nothing unless the row overrides it.
 */
interface ViewRenderer {
    fun onAttachToWindow() {}
    fun onDetachFromWindow() {}
    fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {}
}
