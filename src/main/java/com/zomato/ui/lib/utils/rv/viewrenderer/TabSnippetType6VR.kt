/*
 * Builds list rows for TabSnippetType6Data items as ZTabSnippetType6 views that receive the
 * renderer's interaction through their constructor.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.ZTabSnippetType6

/** Renders type-6 tab snippets; tab selections go to the interaction. */
class TabSnippetType6VR(
    private val interaction: TabSnippetInteraction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<TabSnippetType6Data>(TabSnippetType6Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each new view gets the same interaction, null when the renderer was made without one.
        // The holder wraps the view as its only argument.
        val view = ZTabSnippetType6(parent.context, interaction = interaction)
        return ViewRendererHolder<TabSnippetType6Data>(view)
    }
}
