/*
 * Lets the grid layout manager look up the item at a position through the holder's getAdapter at
 * call time, so lookups follow the items the holder's adapter currently holds.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData

class HorizontalSnapItemProvider(val holder: BaseHorizontalSnapViewHolder<out BaseHorizontalSnapRvData>) :
    SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): Any? = holder.getAdapter().getItemFromPosition(position)
}
