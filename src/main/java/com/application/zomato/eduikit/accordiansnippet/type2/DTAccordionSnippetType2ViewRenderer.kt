/*
 * Turns DTAccordionSnippetDataType2 rows into RecyclerView cells: the SnippetRenderer base is
 * given the data class with visibleCount and orientation, and createViewHolder builds one
 * AccordionSnippetType22 per holder, all sharing the renderer's interaction.
 */
package com.application.zomato.eduikit.accordiansnippet.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [DTAccordionSnippetDataType2] rows as [AccordionSnippetType22] cells. */
class DTAccordionSnippetType2ViewRenderer(
    val interaction: AccordionSnippetType22.Interaction?,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<DTAccordionSnippetDataType2>(DTAccordionSnippetDataType2::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = AccordionSnippetType22(parent.context, interaction = interaction)
        // The cell spans the list's width and takes its height from its content.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewRendererHolder(view, view)
    }
}
