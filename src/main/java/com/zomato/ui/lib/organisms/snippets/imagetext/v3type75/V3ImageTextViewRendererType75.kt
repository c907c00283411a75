package com.zomato.ui.lib.organisms.snippets.imagetext.v3type75

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Maps [V3ImageTextSnippetDataType75] items to [V3ImageTextSnippetType75View] views. */
class V3ImageTextViewRendererType75(
    recyclerViewType: Int = 1,
) : BaseViewRenderer<V3ImageTextSnippetDataType75>(
    V3ImageTextSnippetDataType75::class.java, recyclerViewType
) {
    /** The view fills the width and wraps its height; it is both the holder's root and its data-bindable target. */
    override fun createViewHolder(parent: ViewGroup) =
        V3ImageTextSnippetType75View(parent.context).let {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewRendererHolder(it, it)
        }
}
