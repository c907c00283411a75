package com.zomato.dining.search.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Watches the search page's list: whenever its rows change, the sticky header is shown or hidden
 * again for the tab rows now in the list.
 */
class SearchAdapterListener(private val fragment: DiningSearchV14Fragment) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = fragment.updateStickyHeaderVisibility()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = fragment.updateStickyHeaderVisibility()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = fragment.updateStickyHeaderVisibility()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = fragment.updateStickyHeaderVisibility()
}
