package com.zomato.ui.lib.organisms.snippets.imagetext.v3type25

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/** Maps [ZV3ImageTextSnippetDataType25] items to [V3ImageTextType25ViewHolder] views. */
class ZV3ImageTextViewRendererType25(
    val interaction: Type25ClickListener? = null,
    recyclerViewType: Int = 1,
) : BaseViewRenderer<ZV3ImageTextSnippetDataType25>(
    ZV3ImageTextSnippetDataType25::class.java, recyclerViewType
) {
    /** The view fills the width and wraps its height; it is both the holder's root and its data-bindable target. */
    override fun createViewHolder(parent: ViewGroup) =
        V3ImageTextType25ViewHolder(parent.context, interaction = interaction).let {
            it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ViewRendererHolder(it, it)
        }
}
