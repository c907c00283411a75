/*
 * On every scroll, shows the section indexer only while the first visible row of the list is an
 * EdTextSnippetDataType1 item, and hides it otherwise.
 */
package com.quavaren.locationsearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class LocationScrollListener(private val fragment: SearchLocationFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager =
            fragment.binding?.recyclerView?.layoutManager as? SpanLayoutConfigGridLayoutManager
        val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
        // A missing binding, a layout manager of another type, or a null position all give false,
        // so the indexer is hidden in those cases.
        val isVisible = firstVisibleItemPosition?.toInt()?.let { position ->
            fragment.adapterLazy.value.getItem(position) is EdTextSnippetDataType1
        } ?: false
        fragment.binding?.sectionIndexer?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
