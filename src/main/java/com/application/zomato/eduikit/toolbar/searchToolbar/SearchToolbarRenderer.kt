/*
 * Registers SearchToolbarData with the snippet rendering layer and creates a new SearchToolbarView
 * for each holder it makes.
 */
package com.application.zomato.eduikit.toolbar.searchToolbar

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class SearchToolbarRenderer(
    val listener: SearchToolbarView.NavigationListener?,
    numberOfSpanCounts: Int = 1,
    orientation: Int = 3
) :
    SnippetRenderer<SearchToolbarData>(SearchToolbarData::class.java, numberOfSpanCounts, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every toolbar made by one renderer reports navigation to the same listener, which may be
        // null.
        val view = SearchToolbarView(parent.context, navigationListener = listener)
        return ViewRendererHolder(view, view)
    }
}
