/*
 * Lets the span-config grid layout manager look up the item at a position in the fragment's bottom
 * adapter.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class GridItemProvider(val fragment: TrBookingFragment) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): Any? {
        return fragment.bottomAdapter.getItemAt(position)
    }
}
