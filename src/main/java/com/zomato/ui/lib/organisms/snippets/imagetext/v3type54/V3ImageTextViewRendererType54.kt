package com.zomato.ui.lib.organisms.snippets.imagetext.v3type54

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Maps [V3ImageTextSnippetDataType54] items to [V3ImageTextSnippetType54View] views. */
class V3ImageTextViewRendererType54(
    val interaction: V3ImageTextSnippetType54View.Interaction? = null,
    recyclerViewType: Int = 1,
) : BaseViewRenderer<V3ImageTextSnippetDataType54>(
    V3ImageTextSnippetDataType54::class.java, recyclerViewType
) {
    /** The view fills the width and wraps its height; it is both the holder's root and its data-bindable target. */
    override fun createViewHolder(parent: ViewGroup) =
        V3ImageTextSnippetType54View(parent.context, interaction = interaction).let {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewRendererHolder(it, it)
        }
}
