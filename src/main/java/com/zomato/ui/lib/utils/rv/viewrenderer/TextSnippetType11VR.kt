/*
 * Builds list rows for ZTextSnippetType11Data items as TextSnippetType11View views, each given the
 * renderer's rating interaction.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.ZTextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.TextSnippetType11View

/**
 * Renders type-11 text snippets (text with a rating); rating taps go to the interaction.
 */
class TextSnippetType11VR(
    private val interaction: TextSnippetType11View.RatingInteraction? = null,
    spanCount: Int = 1
) : BaseViewRenderer<ZTextSnippetType11Data>(ZTextSnippetType11Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The interaction is passed at construction and shared by all rows. The holder is built
        // with the view as its only argument.
        val view = TextSnippetType11View(parent.context, interaction = interaction)
        return ViewRendererHolder<ZTextSnippetType11Data>(view)
    }
}
