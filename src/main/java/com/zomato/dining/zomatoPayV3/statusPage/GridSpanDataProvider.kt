/*
 * Lets the grid layout manager read items from the fragment's adapter; the cast throws if an item
 * is not UniversalRvData.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class GridSpanDataProvider(
    private val fragment: ZPayDiningStatusFragment
) : SpanLayoutConfigGridLayoutManager.ItemProvider {

    override fun getItem(position: Int): Any {
        return fragment.adapter.getItem(position) as UniversalRvData
    }

}
