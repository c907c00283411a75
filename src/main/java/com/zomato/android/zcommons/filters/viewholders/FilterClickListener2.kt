/*
 * Dispatches a click by type. Type 0 forwards a filter item to the listener of a
 * FilterRadioButtonViewHolder, and any other value tells the click listener of a
 * ZTextSnippetType6ViewHolder about a TextSnippetType10Data.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.view.View
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6ViewHolder

class FilterClickListener2(
    val type: Int,
    val payload: Any?,
    val holder: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val payload = payload
        when (type) {
            0 -> onFilterItemClick(payload)
            else -> onTextSnippetClick(payload)
        }
    }

    private fun onFilterItemClick(payload: Any?) {
        // A null item is ignored.
        val payload = payload as FilterObject.FilterItem? ?: return
        val holder1 = holder as FilterRadioButtonViewHolder
        holder1.listener?.onItemUpdated(payload)
    }

    private fun onTextSnippetClick(payload: Any?) {
        // In this branch the roles are swapped: payload carries the view holder and holder carries
        // the data.
        val viewHolder = payload as ZTextSnippetType6ViewHolder
        val data = holder as TextSnippetType10Data
        viewHolder.clickListener?.onTextSnippetType10Clicked(data)
    }
}
