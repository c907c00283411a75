/*
 * Creates view holders for type-5 navigation snippets. It builds the base view renderers from the
 * snippet contract, constructs the navigation view with the same contract as its click
 * interaction, inflates it and wraps it in a sized view holder.
 */
package com.application.zomato.eduikit.navigation.type5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.base.vr.SizedViewHolder
import com.application.zomato.eduikit.datesnippet.type1.ProviderFunction0
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

class DTNavigationViewHolderProvider(
    val interaction: EdSnippetContract,
    maxFit: Int = 2,
    orientation: Int = 3
) : SnippetRenderer<DTNavigationSnippetDataType5>(
    DTNavigationSnippetDataType5::class.java,
    maxFit,
    orientation = orientation
) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        // Only entries that are ViewRenderer instances are kept; anything else built by the helper
        // is dropped.
        val viewRenderers = SnippetListBuilder.buildBaseSnippets(
            snippetInteractionProvider = interaction,
        ).filterIsInstance<ViewRenderer<*, *>>()
        val snippet = DTNavigationSnippetViewType5(
            mContext = context,
            viewRenderers = viewRenderers,
            interaction = interaction
        )
        val dimensionFunction = ProviderFunction0(2)
        // The view is inflated before it is wrapped, so its child views exist by the time the
        // holder is bound.
        snippet.inflate(dimensionFunction)
        return SizedViewHolder<DTNavigationSnippetDataType5>(snippet, orientation)
    }
}
