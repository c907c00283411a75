/*
 * Supplies list rows for V2ImageTextSnippetDataType37. Each new holder wraps a
 * V2ImageTextSnippetType37View given the renderer's interaction, and BaseViewRenderer receives the
 * data class and the span count, which defaults to 1.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37View

/**
 * Renders v2 type-37 image-text snippets; snippet and right-button taps go to the interaction.
 */
class V2ImageTextViewRendererType37(
    private val interaction: V2ImageTextSnippetType37Interaction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<V2ImageTextSnippetDataType37>(V2ImageTextSnippetDataType37::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The interaction is passed as the view's listener parameter; all views from this renderer
        // share that one object, which may be null.
        val view = V2ImageTextSnippetType37View(parent.context, listener = interaction)
        return ViewRendererHolder<V2ImageTextSnippetDataType37>(view)
    }
}
