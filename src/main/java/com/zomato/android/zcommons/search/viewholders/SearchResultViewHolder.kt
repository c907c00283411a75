package com.zomato.android.zcommons.search.viewholders

import android.view.View

/**
 * Holder of a search result row. Only its view type is read by the tree so far
 * (ChatbotSwitchClickListener case 5); what the row shows is not known from its callers.
 */
class SearchResultViewHolder(itemView: View) : SearchViewHolder(itemView) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
