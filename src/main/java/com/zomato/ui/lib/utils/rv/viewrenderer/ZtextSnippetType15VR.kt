/*
 * Supplies list rows for TextSnippetType15Data. createViewHolder builds a TextSnippetType15View
 * with the renderer's interaction and wraps it in a ViewRendererHolder, and the span count (1 by
 * default) is passed to BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15View

/**
 * Renders type-15 text snippets; snippet and right-button taps go to the interaction.
 */
class ZtextSnippetType15VR(
    private val interaction: TextSnippetType15View.TextSnippetType15Interaction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<TextSnippetType15Data>(TextSnippetType15Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The interaction, possibly null, is shared by all views made here, and their layout
        // params are not set.
        val view = TextSnippetType15View(parent.context, interaction = interaction)
        return ViewRendererHolder<TextSnippetType15Data>(view)
    }
}
