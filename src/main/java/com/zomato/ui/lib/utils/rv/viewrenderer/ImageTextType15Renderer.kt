/*
 * Builds list rows of ImageTextSnippetType15View that fill the parent's width and wrap their
 * content height, and gives each new view the renderer's Interaction. Binding is inherited
 * unchanged from BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetType15View

class ImageTextType15Renderer(
    val interaction: ImageTextSnippetType15View.Interaction
) : BaseViewRenderer<ImageTextSnippetDataType15>(
    type = ImageTextSnippetDataType15::class.java
) {
    override fun createViewHolder(parent: ViewGroup): ViewRendererHolder<ImageTextSnippetDataType15> {
        // Interaction is assigned as a property after the view is constructed, so every holder
        // from this renderer shares the one listener held in the renderer's field.
        val itemView = ImageTextSnippetType15View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            this.interaction = this@ImageTextType15Renderer.interaction
        }
        // The same view object fills both ViewRendererHolder arguments.
        return ViewRendererHolder(itemView, itemView)
    }
}
