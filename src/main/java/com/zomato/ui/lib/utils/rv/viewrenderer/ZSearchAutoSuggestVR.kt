/*
 * Shows MenuSearchAutoSuggestData rows by inflating the item_auto_suggest_text layout into a
 * SearchAutoSuggestViewHolder that also receives the optional listener; binding is left to
 * SimpleViewRenderer.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SimpleViewRenderer
import com.zomato.ui.lib.data.ztextview.MenuSearchAutoSuggestData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SearchAutoSuggestViewHolder
import ticketnew.android.ui.R

class ZSearchAutoSuggestVR(
    private val listener: SearchAutoSuggestViewHolder.SearchAutoSuggestListener? = null
) : SimpleViewRenderer<MenuSearchAutoSuggestData, SearchAutoSuggestViewHolder>(MenuSearchAutoSuggestData::class.java) {

    /**
     * The parent is passed with attachToRoot false, so the row gets layout params from the
     * RecyclerView but is attached by RecyclerView itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        SearchAutoSuggestViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_auto_suggest_text, parent, false),
            listener
        )
}
