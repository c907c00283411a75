/*
 * Builds list rows for V2ImageTextSnippetDataType13 items. Each row is a new
 * V2ImageTextSnippetType13View that receives the renderer's interaction through its constructor.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetType13View

/**
 * Renders v2 type-13 image-text snippets with the given interaction.
 */
class ImageTextViewRendererV2Type13(
    private val interaction: V2ImageTextSnippetType13View.V2ImageTextSnippetType13Interaction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<V2ImageTextSnippetDataType13>(V2ImageTextSnippetDataType13::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The interaction is fixed at construction, so every row of this renderer reports to the
        // same handler, which may be null. The holder wraps the view as its only argument.
        val view = V2ImageTextSnippetType13View(parent.context, interaction = interaction)
        return ViewRendererHolder<V2ImageTextSnippetDataType13>(view)
    }
}
