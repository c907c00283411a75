/*
 * createViewHolder builds a full-width ZButton inside a CollapsibleViewHolder, which owns the
 * click handling and sends clicks to listener. bindViewHolder only passes the row's data to that
 * holder, which sets the button's data and its expanded or collapsed text.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.rv.CollapsibleItemListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.CollapsibleViewHolder

/**
 * Renders [ZCollapsibleButtonRendererData] rows as the button that expands or collapses a group of
 * items ([CollapsibleViewHolder]); a click goes to listener with the row's data.
 */
class ZCollapsibleButtonItemVR(
    private val listener: CollapsibleItemListener?,
) : BaseViewRenderer<ZCollapsibleButtonRendererData>(ZCollapsibleButtonRendererData::class.java) {

    /**
     * Every holder gets the same listener at creation, so binding never has to set a click
     * handler.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val button = ZButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return CollapsibleViewHolder(button, listener)
    }

    override fun bindViewHolder(item: ZCollapsibleButtonRendererData, vh: RecyclerView.ViewHolder?) {
        (vh as? CollapsibleViewHolder)?.bind(item)
    }
}
