package com.zomato.ui.lib.organisms.snippets.imagetext.v4type3

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Maps [V4ImageTextSnippetDataType3Data] items to [ImageTextV4Type3Holder] views. */
class ZV4ImageTextViewRendererType3(
    val interactionProvider: ImageTextV4Type3Listener? = null,
    recyclerViewType: Int = 1,
) : BaseViewRenderer<V4ImageTextSnippetDataType3Data>(
    V4ImageTextSnippetDataType3Data::class.java, recyclerViewType
) {
    /** The view fills the width and wraps its height; it is both the holder's root and its data-bindable target. */
    override fun createViewHolder(parent: ViewGroup) =
        ImageTextV4Type3Holder(parent.context, listener = interactionProvider).let {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewRendererHolder(it, it)
        }
}
