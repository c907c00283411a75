/*
 * Builds list rows for TabSnippetType5Data items as ZTabSnippetType5 views, passing actionHandler
 * to each one as its interaction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5

/** Renders type-5 tab snippets (the tab rows of listings and filter sheets); tab selections go to [actionHandler]. */
class TabSnippetViewRenderer(
    private val actionHandler: TabSnippetInteraction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<TabSnippetType5Data>(TabSnippetType5Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // actionHandler is the renderer's only state. It is set at construction and never
        // reassigned, so every view this renderer creates reports to the same handler.
        val view = ZTabSnippetType5(parent.context, interaction = actionHandler)
        return ViewRendererHolder<TabSnippetType5Data>(view)
    }
}
