/*
 * On each scroll, this checks the first visible item of the cart grid and sets the view model's
 * loading flag based on that item's type.
 */
package com.zomato.dining.zomatoPayV3.view

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48

class CartScrollListener(val fragment: ZomatoPayV3CartFragment):
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A different layout manager, or no visible item, yields -1. The range check below skips
        // -1, so the flag is left unchanged.
        val currentFirstVisibleItem =
            (recyclerView.layoutManager as? SpanLayoutConfigGridLayoutManager)?.findFirstVisibleItemPosition()
                ?: -1
        // The flag is cleared only while a type 48 image-text snippet is the top item
        if (currentFirstVisibleItem > -1 && currentFirstVisibleItem < fragment.adapter.itemCount) {
            (fragment.adapter.getItem(currentFirstVisibleItem) as? ImageTextSnippetDataType48)?.let {
                fragment.viewModel.setLoading(false)
            } ?: fragment.viewModel.setLoading(true)
        }
    }
}
