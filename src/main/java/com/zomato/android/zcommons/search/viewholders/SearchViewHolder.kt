package com.zomato.android.zcommons.search.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the search page's row holders; click listeners shared by the search rows
 * (ClickDispatcher2) take any of them.
 */
open class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
