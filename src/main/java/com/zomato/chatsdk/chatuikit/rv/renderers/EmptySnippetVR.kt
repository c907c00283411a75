/*
 * Fills gaps in the list with plain Views that have no content, so all sizing happens at bind
 * time.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.EmptySnippetData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/** Renders [EmptySnippetData] as a blank full-width row of the data's height (px). */
class EmptySnippetVR : BaseViewRenderer<EmptySnippetData>(EmptySnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun bindViewHolder(item: EmptySnippetData, vh: RecyclerView.ViewHolder?) {
        // LayoutParams are replaced on every bind because a recycled holder may carry another
        // item's height. For example, a height of 24 gives a 24 px gap.
        vh?.itemView?.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.height)
    }
}
