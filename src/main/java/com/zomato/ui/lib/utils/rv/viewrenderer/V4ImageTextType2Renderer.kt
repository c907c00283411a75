/*
 * Creates V4Type2SnippetView rows that fill the parent's width and wrap their height, passing the
 * renderer's V4Type2Interaction at construction. The view type defaults to 1. Binding and payload
 * handling are inherited unchanged from BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type2.V4ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type2.V4Type2SnippetView

/**
 * V4 image text type 2 renderer
 */
class V4ImageTextType2Renderer(
val interaction: V4Type2SnippetView.V4Type2Interaction,
viewType: Int = 1
) : BaseViewRenderer<V4ImageTextSnippetDataType2>(
    type = V4ImageTextSnippetDataType2::class.java,
    viewType = viewType
) {
override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<V4ImageTextSnippetDataType2> {
    val cardView = V4Type2SnippetView(ctx = parent.context, interaction = interaction)
    // The layout params are assigned directly rather than in an apply block, with the same width
    // and height rules as the other renderers here.
    cardView.layoutParams =  ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    return ViewRendererHolder(cardView, cardView)
    }
}
