/*
 * Supplies list rows for V2ImageTextSnippetType60Data. Each holder wraps a new
 * V2ImageTextSnippetType60View made with the renderer's interaction, and the data class and span
 * count (1 by default) are passed to BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60View

/**
 * Renders v2 type-60 image-text snippets with the given interaction.
 */
class V2ImageTextSnippetType60VR(
    private val interaction: V2ImageTextSnippetType60View.Interaction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<V2ImageTextSnippetType60Data>(V2ImageTextSnippetType60Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every view created shares the one interaction given to the renderer; when it is null,
        // the view is built without one.
        val view = V2ImageTextSnippetType60View(parent.context, interaction = interaction)
        return ViewRendererHolder<V2ImageTextSnippetType60Data>(view)
    }
}
