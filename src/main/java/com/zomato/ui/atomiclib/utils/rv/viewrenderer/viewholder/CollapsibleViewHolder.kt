package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.bottomsheet.form.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.rv.CollapsibleItemListener

/**
 * Row of the button that expands or collapses a group of list items: it shows the group's
 * expanded or collapsed text and tells [listener] of a click with the row's data.
 */
class CollapsibleViewHolder(
    val button: ZButton,
    @JvmField val listener: CollapsibleItemListener?
) : RecyclerView.ViewHolder(button) {

    @JvmField
    var collapsibleData: ZCollapsibleButtonRendererData? = null

    init {
        // Case 13 of the dispatcher hands the click to the listener.
        button.setOnClickListener(ClickDispatcher(this, 13))
    }

    fun bind(data: ZCollapsibleButtonRendererData?) {
        collapsibleData = data
        button.setButtonData(data?.buttonData)
        val stateText = if (data?.isExpanded == true) data.expandedText?.text else data?.collapsedText?.text
        if (!stateText.isNullOrEmpty()) button.text = stateText
    }
}
