/*
 * Holds the views of a RecyclerView row that shows recommended searches. A heading, a clear label
 * and a flow layout are looked up once, when the holder is built, so that callers can fill them on
 * each bind.
 */
package com.zomato.android.zcommons.search.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.FlowLayout
import ticketnew.android.ui.R

class RecommendedSearchViewHolder(
    viewGroup: ViewGroup,
    interactionListener: RecommendedSearchViewHolder.SearchInteractionListener? = null
) : RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_recommended_search, viewGroup, false)) {
    /**
     * Declares no methods, so any implementation can be passed as the listener.
     */
    interface SearchInteractionListener

    /**
     * These four views are typed non-null, so a layout missing any of these ids fails when the
     * holder is constructed rather than later.
     */
    val flexBoxLayout: FlowLayout = itemView.findViewById(R.id.recommended_search_flexboxlayout)
    val container: ConstraintLayout = itemView.findViewById(R.id.recommended_search_vh)
    val recommendedSearchText: ZTextView = itemView.findViewById(R.id.recommended_search_tv)
    val clearText: ZTextView = itemView.findViewById(R.id.clear)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
