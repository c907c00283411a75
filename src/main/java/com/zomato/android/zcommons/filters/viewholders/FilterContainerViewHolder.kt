/*
 * Holds the views of a filter container row, namely a title, a label and a line background, each
 * looked up once from the item view. It declares FilterContainerListener, the callback for a
 * selected FilterContainer, and keeps an optional instance of it, but it binds no data itself.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.source.c0
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.atom.ZTextView
import ticketnew.android.ui.R

class FilterContainerViewHolder(
    val parent: ViewGroup,
    val listener: FilterContainerListener? = null
) : RecyclerView.ViewHolder(
    c0.inflate(
        R.layout.layout_filter_v14_container_item,
        parent,
        parent,
        "viewGroup",
        false
    )
) {
    val titleView: ZTextView
    val labelView: ZTextView
    val lineBackground: View

    init {
        titleView = itemView.findViewById(R.id.title)
        labelView = itemView.findViewById(R.id.label)
        lineBackground = itemView.findViewById(R.id.lineBackground)
    }


    interface FilterContainerListener {
        fun onFilterContainerSelected(filterContainer: FilterObject.FilterContainer)
    }
}
