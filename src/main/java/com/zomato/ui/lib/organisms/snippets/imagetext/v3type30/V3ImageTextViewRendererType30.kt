package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Maps [V3ImageTextSnippetDataType30] items to [V3ImageTextSnippetType30View] views. */
class V3ImageTextViewRendererType30(
    val interaction: V3ImageTextSnippetType30View.V3ImageTextSnippetInteraction? = null,
    recyclerViewType: Int = 1,
) : BaseViewRenderer<V3ImageTextSnippetDataType30>(
    V3ImageTextSnippetDataType30::class.java, recyclerViewType
) {
    /** The view fills the width and wraps its height; it is both the holder's root and its data-bindable target. */
    override fun createViewHolder(parent: ViewGroup) =
        V3ImageTextSnippetType30View(parent.context, interaction = interaction).let {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewRendererHolder(it, it)
        }
}
