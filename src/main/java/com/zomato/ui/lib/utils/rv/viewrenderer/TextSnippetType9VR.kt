/*
 * Supplies list rows for ZTextSnippetType9Data. Each new holder wraps a fresh TextSnippetType9View
 * built with the renderer's interaction, and the data class and span count go to BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.TextSnippetType9View

/**
 * Renders type-9 text snippets with the given interaction.
 */
class TextSnippetType9VR(
    private val interaction: TextSnippetType9View.TextSnippetType9Interaction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<ZTextSnippetType9Data>(ZTextSnippetType9Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The same interaction, possibly null, is handed to every view this renderer creates, and
        // no layout params are set on it here.
        val view = TextSnippetType9View(parent.context, interaction = interaction)
        return ViewRendererHolder<ZTextSnippetType9Data>(view)
    }
}
