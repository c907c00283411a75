/*
 * Plugs TabSnippetType3View into the list renderer for DTTabSnippetDataType3 items, giving each
 * new view the renderer's interaction.
 */
package com.application.zomato.eduikit.tabsnippet.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TabSnippetType3ViewRenderer(val interaction: TabSnippetInteraction) :
    BaseViewRenderer<DTTabSnippetDataType3?>(DTTabSnippetDataType3::class.java) {
    public override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view = TabSnippetType3View(context)
        // Every holder shares this one interaction, so selections from all rows reach the same
        // handler.
        view.interaction = interaction
        return ViewRendererHolder<DTTabSnippetDataType3?>(view)

    }
}
