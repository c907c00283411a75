/*
 * Supplies RecyclerView holders for DTTabSnippetDataType5 items. Each holder wraps a new
 * TabSnippetType5View that receives the renderer's interaction; this code builds and wires the
 * view but sets no data.
 */
package com.application.zomato.eduikit.tabsnippet.type5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TabSnippetType5ViewRenderer(
    private val interaction: TabSnippetInteraction
) : BaseViewRenderer<DTTabSnippetDataType5>(
    DTTabSnippetDataType5::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // One view per holder, and every view gets the same interaction instance.
        val tabSnippetType5View = TabSnippetType5View(parent.context)
        tabSnippetType5View.setInteraction(interaction)
        return ViewRendererHolder<DTTabSnippetDataType5>(tabSnippetType5View)
    }
}
