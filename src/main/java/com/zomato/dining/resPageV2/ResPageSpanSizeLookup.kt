/*
 * Lets the span grid layout manager read the adapter's item at each position to choose its span
 * size.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ResPageSpanSizeLookup(val fragment: ResPageV2Fragment) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(position: Int): Any? {
        return fragment.adapter.getItemAtPosition(position)
    }
}
