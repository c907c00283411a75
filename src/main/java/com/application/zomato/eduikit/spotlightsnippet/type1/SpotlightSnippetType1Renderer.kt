/*
 * Creates holders for spotlight type 1 items. Each view gets the renderers list and the listener
 * this renderer was built with. The view is inflated with an empty callback before it is wrapped,
 * and it is both the holder's view and its data binder.
 */
package com.application.zomato.eduikit.spotlightsnippet.type1

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders [EdSpotlightSnippetDataType1] items; each cell gets [renderers] for the snippets it
 * nests.
 */
class SpotlightSnippetType1Renderer(
    val renderers: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>?>?,
    val interaction: SpotlightSnippetType1View.ActionListener?
) : SnippetRenderer<EdSpotlightSnippetDataType1>(EdSpotlightSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SpotlightSnippetType1View(parent.context, interaction = interaction, list = renderers)
        view.inflate2 { }
        return ViewRendererHolder(view, view)
    }
}
