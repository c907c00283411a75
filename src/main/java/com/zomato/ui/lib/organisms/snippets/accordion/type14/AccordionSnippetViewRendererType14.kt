/*
 * Creates the RecyclerView holders for type-14 accordions. The renderer is registered for
 * AccordionSnippetDataType14 with a span count, and every view it creates shares the one callback
 * it was given.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type14

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Renders type-14 accordions as [AccordionSnippetType14View], with the given callback. */
class AccordionSnippetViewRendererType14(
    private val callback: AccordionSnippetType14Callback? = null,
    spanCount: Int = 1
) : BaseViewRenderer<AccordionSnippetDataType14>(AccordionSnippetDataType14::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each view gets the same callback, which may be null.
        val view = AccordionSnippetType14View(parent.context, callback = callback)
        return ViewRendererHolder<AccordionSnippetDataType14>(view)
    }
}
