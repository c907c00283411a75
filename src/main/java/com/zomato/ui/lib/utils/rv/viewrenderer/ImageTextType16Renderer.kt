/*
 * Creates ImageTextSnippetType16View rows that fill the parent's width and wrap their height,
 * passing the renderer's Interaction into the constructor. Binding comes unchanged from
 * BaseViewRenderer, and every row of this type reports swiping as disabled.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetType16View

class ImageTextType16Renderer(
    val interaction: ImageTextSnippetType16View.Interaction
) : BaseViewRenderer<ImageTextSnippetDataType16>(
    type = ImageTextSnippetDataType16::class.java
) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ImageTextSnippetDataType16> {
        // Unlike the type 15 renderer, the listener is handed over as a constructor argument
        // rather than assigned afterwards.
        val view = ImageTextSnippetType16View(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewRendererHolder(view, view)
    }

    /**
     * Returns false for every item, whatever its data, so no row of this type allows swiping.
     */
    override fun isSwipeEnabled(): Boolean {
        return false
    }
}
