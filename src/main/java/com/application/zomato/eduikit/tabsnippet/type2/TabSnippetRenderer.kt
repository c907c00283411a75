/*
 * Plugs DTTabSnippetDataType2 into the base view renderer. It builds a DTTabSnippetType2Layout for
 * each new holder, gives it the interaction, and leaves binding to the base class.
 */
package com.application.zomato.eduikit.tabsnippet.type2

import android.view.ViewGroup
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TabSnippetRenderer(
    val interaction: TabSnippetInteraction
) : BaseViewRenderer<DTTabSnippetDataType2>(DTTabSnippetDataType2::class.java) {

    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<DTTabSnippetType2Layout> {
        val view = DTTabSnippetType2Layout(parent.context).apply {
            // Every layout this renderer creates shares the single interaction passed to its
            // constructor.
            this.interaction = this@TabSnippetRenderer.interaction
        }
        return ViewRendererHolder(view)
    }

    override fun bindView(
        item: DTTabSnippetDataType2,
        holder: ViewRendererHolder<DTTabSnippetDataType2>?,
        payloads: List<Any>,
    ) {
        super.bindView(item, holder, payloads)
        for (payload in payloads) {
        }
    }
}
