package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Maps [V3ImageTextSnippetDataType22] items to [ZV3ImageTextSnippetType22] views. */
class V3ImageTextViewRendererType22(
    val interaction: ZV3ImageTextSnippetType22.InteractionListener? = null,
    recyclerViewType: Int = 1,
) : BaseViewRenderer<V3ImageTextSnippetDataType22>(
    V3ImageTextSnippetDataType22::class.java, recyclerViewType
) {
    /** The view fills the width and wraps its height; it is both the holder's root and its data-bindable target. */
    override fun createViewHolder(parent: ViewGroup) =
        ZV3ImageTextSnippetType22(parent.context, interaction = interaction).let {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewRendererHolder(it, it)
        }
}
