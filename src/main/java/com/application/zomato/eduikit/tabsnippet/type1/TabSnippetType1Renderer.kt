/*
 * Supplies RecyclerView view holders for DTTabSnippetDataType1 items, each wrapping a new
 * TabSnippetType1View.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class TabSnippetType1Renderer(private val interaction : TabSnippetInteraction):  BaseViewRenderer<DTTabSnippetDataType1>(DTTabSnippetDataType1::class.java)  {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each holder gets its own view, but every view shares the single interaction given to
        // this renderer.
        return ViewRendererHolder<DTTabSnippetDataType1>(TabSnippetType1View(context = parent.context, interaction = interaction))
    }
}
