/*
 * Creates a new AnimatedImageTextSnippetType1 for each view holder the recycler requests, hands it
 * this renderer's listener and wraps it in a ViewRendererHolder.
 */
package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Builds AnimatedImageTextSnippetType1 rows for AnimatedImageTextSnippetDataType1 items and gives
 * every created view the same interaction.
 */
class AnimatedImageTextSnippetRenderer(private val interaction: AnimatedImageTextSnippetType1.InteractionListener) : BaseViewRenderer<AnimatedImageTextSnippetDataType1>(AnimatedImageTextSnippetDataType1::class.java)  {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context : Context = parent.context
        val  view = AnimatedImageTextSnippetType1(context)
        // The listener is assigned before the view leaves this method, so a holder never carries a
        // snippet without it.
        view.interaction = interaction
        // The same snippet instance is passed as both constructor arguments.
        return ViewRendererHolder(view, view)
    }
}
