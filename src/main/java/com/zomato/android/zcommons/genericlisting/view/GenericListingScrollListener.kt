package com.zomato.android.zcommons.genericlisting.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener of the listing page's list: keeps the page's scrollOffset, the distance the list
 * has been scrolled down since the listener was first built for the page.
 */
class GenericListingScrollListener(private val fragment: GenericListingFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.scrollOffset += dy
    }
}
