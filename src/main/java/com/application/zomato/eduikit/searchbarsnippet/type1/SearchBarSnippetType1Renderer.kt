/*
 * Builds an EdSearchBarSnippetView cell for each EdSearchBarSnippetDataType1 item and gives every
 * cell the same interaction.
 */
package com.application.zomato.eduikit.searchbarsnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [EdSearchBarSnippetDataType1] items in [EdSearchBarSnippetView] cells, each inflated as it is created. */
class SearchBarSnippetType1Renderer(
    val interaction: EdSearchBarSnippetView.SearchBarInteraction?,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdSearchBarSnippetDataType1>(EdSearchBarSnippetDataType1::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Only the interaction is passed by name; the other constructor parameters keep their
        // defaults.
        val view = EdSearchBarSnippetView(parent.context, interaction = interaction)
        // Gets an empty callback, so nothing further runs here when it completes.
        view.inflate2 { }
        return ViewRendererHolder(view, view)
    }
}
