/*
 * Registers the type-4 spotlight data class with the snippet renderer and builds its cells. Each
 * view holder wraps a freshly inflated SpotlightSnippetView that shares the provider's interaction
 * and view renderers.
 */
package com.application.zomato.eduikit.spotlightsnippet.type4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

class SpotlightSnippetProvider(
    private val interaction: SpotlightSnippetView.SpotlightInteraction,
    private val viewRenderers: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null,
    orientation: Int = RecyclerView.VERTICAL,
    visibleCount: Int = 3
) : SnippetRenderer<DTSpotlightSnippetDataType4>(
    DTSpotlightSnippetDataType4::class.java,
    orientation,
    visibleCount
) {
    /**
     * viewRenderers is a contravariant list, so filterIsInstance keeps only the elements that are
     * ViewRenderer before they are handed to the view. The same view is passed twice to
     * ViewRendererHolder, as both its view and its second argument.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = SpotlightSnippetView(
            parent.context,
            interaction = interaction,
            viewRenderers = viewRenderers?.filterIsInstance<ViewRenderer<*, *>>()
        ).apply {
            // Inflation starts here with an empty callback, so no extra work runs once the layout
            // is ready.
            inflate { }
        }
        return ViewRendererHolder(view, view)
    }
}
