/*
 * Lets the span layout manager read the adapter item at a position, returning null when there is
 * no adapter or the item is not UniversalRvData.
 */
package com.zomato.dining.maps.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class UniversalRvItemProvider(val fragment: DiningMapsFragment) :
    SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getItem(position: Int) =
        fragment.adapter?.getItem(position) as? UniversalRvData
}
