/*
 * Supplies list rows for V2ImageTextSnippetType79Data by wrapping a new ZV2ImageTextSnippetType79
 * in a ViewRendererHolder. The renderer's listener becomes each view's snippetInteraction, and the
 * data class and span count go to BaseViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79

/** Renders v2 type-79 image-text snippets; their taps go to the interaction. */
class V2ImageTextSnippetType79VR(
    private val interaction: ZV2ImageTextSnippetType79.V2ImageTextSnippetType79Listener? = null,
    spanCount: Int = 1
) : BaseViewRenderer<V2ImageTextSnippetType79Data>(V2ImageTextSnippetType79Data::class.java, spanCount) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Named arguments are used because this view's parameters are context and
        // snippetInteraction, not the interaction name the other views here take.
        val view = ZV2ImageTextSnippetType79(context = parent.context, snippetInteraction = interaction)
        return ViewRendererHolder<V2ImageTextSnippetType79Data>(view)
    }
}
