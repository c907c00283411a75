/*
 * Supplies accordion type 1 cells to the snippet list: the data class, visible count and
 * orientation go to SnippetRenderer, and each holder it asks for wraps a new AccordionSnippetView
 * carrying the shared interaction.
 */
package com.application.zomato.eduikit.accordiansnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders [EdAccordionSnippetDataType1] items in [AccordionSnippetView] cells, each inflated as it is created. */
class AccordionSnippetType1Renderer(
    val interaction: AccordionSnippetView.AccordionInteraction?,
    visibleCount: Int = 1,
    orientation: Int = 3
) : SnippetRenderer<EdAccordionSnippetDataType1>(EdAccordionSnippetDataType1::class.java, visibleCount, orientation) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = AccordionSnippetView(parent.context, interaction = interaction)
        // inflate2 runs with an empty block before the view is wrapped.
        view.inflate2 { }
        return ViewRendererHolder(view, view)
    }
}
