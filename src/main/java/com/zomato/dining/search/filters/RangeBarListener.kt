/*
 * Passes range bar movements to DiningFilterFragment. Each end or start change stores the new
 * position in lastRangeEnd or lastRangeStart, then calls onDiscountRangeChanged with the filter
 * items given at construction.
 */
package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.rangebar.ZVerticalRangeBar

class RangeBarListener(
    val fragment: DiningFilterFragment,
    val filterItems: List<FilterObject.FilterItem>?
) : ZVerticalRangeBar.OnRangeChangeListener {

    override fun onEndChanged(pos: Int) {
        fragment.lastRangeEnd = pos
        DiningFilterFragment.onDiscountRangeChanged(fragment, filterItems)
    }

    override fun onStartChanged(pos: Int) {
        fragment.lastRangeStart = pos
        DiningFilterFragment.onDiscountRangeChanged(fragment, filterItems)
    }
}
