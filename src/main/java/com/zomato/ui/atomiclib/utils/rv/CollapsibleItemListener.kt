package com.zomato.ui.atomiclib.utils.rv

import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData

/** Told when the collapse/expand button row of a list is clicked. */
interface CollapsibleItemListener {
    fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?)
}
