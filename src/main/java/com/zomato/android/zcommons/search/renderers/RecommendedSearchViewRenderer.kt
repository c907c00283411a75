/*
 * Handles Data items and builds a RecommendedSearchViewHolder with an optional listener of the
 * holder's own nested SearchInteractionListener type, not the search package's one; binding is not
 * overridden here.
 */
package com.zomato.android.zcommons.search.renderers

import android.view.ViewGroup
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.RecommendedSearchViewHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/**
 * The auto-suggest row of recent and recommended searches.
 */
class RecommendedSearchViewRenderer(
    private val interactionListener: RecommendedSearchViewHolder.SearchInteractionListener? = null
) : ViewRenderer<RecommendedSearchViewRenderer.Data, RecommendedSearchViewHolder>(Data::class.java) {

    /**
     * items may be null; id fills the Identifiable contract.
     */
    data class Data(
        val items: List<AutoSuggestData.RecommendedSearchDataItem>? = null,
        override val id: String? = null
    ) : UniversalRvData, Identifiable

    /**
     * A new holder for each call; the listener may be null.
     */
    override fun createViewHolder(parent: ViewGroup): RecommendedSearchViewHolder =
        RecommendedSearchViewHolder(parent, interactionListener)
}
