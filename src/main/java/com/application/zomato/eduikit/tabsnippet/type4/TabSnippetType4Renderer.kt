/*
 * Supplies the list adapter with holders for DTTabSnippetDataType4 items, each wrapping a new
 * TabSnippetType4View.
 */
package com.application.zomato.eduikit.tabsnippet.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TabSnippetType4Renderer(val interaction: TabSnippetInteraction) : BaseViewRenderer<DTTabSnippetDataType4>(
    DTTabSnippetDataType4::class.java
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewRendererHolder<DTTabSnippetDataType4>(
            TabSnippetType4View(parent.context).also {
                // The renderer's one interaction is handed to every view it creates, so all
                // holders report to the same handler.
                it.interaction = interaction
            }
        )
}
