package com.zomato.ui.lib.organisms.snippets.imagetext.v3type73

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Maps [ZV3ImageTextSnippetDataType73] items to [ZV3ImageTextSnippetView] views. */
class V3ImageTextViewRendererType73(
    val interaction: SnippetActionListener? = null,
    recyclerViewType: Int = 1,
) : BaseViewRenderer<ZV3ImageTextSnippetDataType73>(
    ZV3ImageTextSnippetDataType73::class.java, recyclerViewType
) {
    /** The view fills the width and wraps its height; it is both the holder's root and its data-bindable target. */
    override fun createViewHolder(parent: ViewGroup) =
        ZV3ImageTextSnippetView(parent.context, interaction = interaction).let {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewRendererHolder(it, it)
        }
}
