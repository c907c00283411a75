/*
 * Holds the views of one RecyclerView row built around a single button, inflating the row layout
 * as soon as the holder is constructed.
 */
package com.zomato.android.zcommons.search.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.search.SearchInteractionListener
import com.zomato.ui.atomiclib.atom.ZButton
import ticketnew.android.ui.R

class DeeplinkViewHolder(
    viewGroup: ViewGroup,
    interactionListener: SearchInteractionListener? = null
) : RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_auto_suggest_deeplink_v14, viewGroup, false)) {
    /**
     * Nullable, so a layout without this id yields null here instead of crashing.
     */
    val deeplinkButton: ZButton? = itemView.findViewById(R.id.deeplink_button)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
