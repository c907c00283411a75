package com.zomato.dining.search.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Once the search list stops scrolling, offers the tooltip of the first completely visible item
 * (TooltipVisibilityInvoker cancels any pending one and shows it when that item carries one). A
 * list with nothing completely visible gives -1, which shows nothing.
 */
class SearchScrollListener(private val fragment: DiningSearchV14Fragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: return
        TooltipVisibilityInvoker(fragment).invoke(position)
    }
}
