package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Maps [ZV3ImageTextSnippetDataType32] items to [ImageTextSnippetType32View] views. */
class V3ImageTextViewRendererType32(
    val interaction: ImageTextSnippetType32Interaction? = null,
    recyclerViewType: Int = 1,
) : BaseViewRenderer<ZV3ImageTextSnippetDataType32>(
    ZV3ImageTextSnippetDataType32::class.java, recyclerViewType
) {
    /** The view fills the width and wraps its height; it is both the holder's root and its data-bindable target. */
    override fun createViewHolder(parent: ViewGroup) =
        ImageTextSnippetType32View(parent.context, interaction = interaction).let {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewRendererHolder(it, it)
        }
}
