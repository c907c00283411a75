package com.zomato.dining.zGalleryV2.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages the thumbnail strip of [fragment]'s tab as the gallery grid does: once the last thumbnail
 * scrolls into view, the next page is fetched from the current photo count, unless the tab has no
 * more pages or a page is already loading.
 */
class ThumbnailScrollListener(
    private val strip: RecyclerView,
    private val fragment: ZPhotoFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx <= 0) return
        val tabId = fragment.tabId ?: return
        val viewModel = fragment.viewModel ?: return
        if (viewModel.hasMoreByTab[tabId] != true || viewModel.loadingByTab[tabId] == true) return
        val manager = strip.layoutManager as? LinearLayoutManager ?: return
        val count = fragment.thumbnailAdapter.itemCount
        if (count > 0 && manager.findLastVisibleItemPosition() >= count - 1) {
            viewModel.fetchPage(viewModel.photosByTab[tabId]?.size ?: count, tabId)
        }
    }
}
