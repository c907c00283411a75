/*
 * Creates the RecyclerView holders for type-5 accordions. The renderer is registered for
 * AccordionSnippetDataType5 with a span count, and every AccordionSnippet it creates shares the
 * one InteractionsHandler it was given.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler

/** Renders type-5 accordions with the given interaction. */
class AccordionSnippetType5VR(
    private val interaction: InteractionsHandler? = null,
    spanCount: Int = 1
) : BaseViewRenderer<AccordionSnippetDataType5>(AccordionSnippetDataType5::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each view gets the same interaction, which may be null.
        val view = AccordionSnippet(parent.context, interaction = interaction)
        return ViewRendererHolder<AccordionSnippetDataType5>(view)
    }
}
