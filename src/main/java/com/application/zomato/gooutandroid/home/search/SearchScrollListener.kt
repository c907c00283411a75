/*
 * Tracks whether the search list sits at its top, with a band between the two states. atTop turns
 * true at offset 0 and turns false only once the offset reaches 200, so an offset of 150 keeps
 * whichever state it had.
 */
package com.application.zomato.gooutandroid.home.search

import androidx.recyclerview.widget.RecyclerView

class SearchScrollListener(private val fragment: SearchListFragment) : RecyclerView.OnScrollListener() {

    private var atTop: Boolean = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (fragment.binding?.recyclerView?.computeVerticalScrollOffset() == 0) {
            if (!atTop) {
                atTop = true
            }
        } else if ((fragment.binding?.recyclerView?.computeVerticalScrollOffset() ?: 0) >= SCROLL_OFFSET_SNAP && atTop) {
            atTop = false
        }
    }

    companion object {
        private const val SCROLL_OFFSET_SNAP = 200
    }
}
