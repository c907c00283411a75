package com.zomato.dining.zGalleryV2.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages the gallery grid of [fragment]'s tab: once the last photo scrolls into view, the next
 * page is fetched from the current photo count, unless the tab has no more pages or a page is
 * already loading.
 */
class GalleryScrollListener(
    private val grid: RecyclerView,
    private val fragment: ZGalleryGridFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val tabId = fragment.tabId ?: return
        val viewModel = fragment.viewModel ?: return
        if (viewModel.hasMoreByTab[tabId] != true || viewModel.loadingByTab[tabId] == true) return
        val manager = grid.layoutManager as? GridLayoutManager ?: return
        val count = fragment.adapter.itemCount
        if (count > 0 && manager.findLastVisibleItemPosition() >= count - 1) {
            viewModel.fetchPage(viewModel.photosByTab[tabId]?.size ?: count, tabId)
        }
    }
}
