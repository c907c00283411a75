/*
 * Supplies list rows for V2ImageTextSnippetType66Data. createViewHolder builds a
 * V2ImageTextSnippetType66View around the renderer's interaction and wraps it in a
 * ViewRendererHolder, while the data class and span count go to BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66View

/**
 * Renders v2 type-66 image-text snippets with the given interaction.
 */
class V2ImageTextSnippetType66VR(
    private val interaction: V2ImageTextSnippetType66View.V2ImageTextSnippetType66Interaction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<V2ImageTextSnippetType66Data>(V2ImageTextSnippetType66Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // No layout params are set here, so RecyclerView falls back to its layout manager's
        // defaults; the interaction, possibly null, is shared by all views.
        val view = V2ImageTextSnippetType66View(parent.context, interaction = interaction)
        return ViewRendererHolder<V2ImageTextSnippetType66Data>(view)
    }
}
