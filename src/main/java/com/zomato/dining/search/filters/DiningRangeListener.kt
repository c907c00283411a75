package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.rangebar.ZVerticalRangeBar

/**
 * Forwards moves of a slider filter's range bar to the fragment: the moved end is stored as the
 * fragment's range index, then the range subtitle and the applied range keys are recomputed over
 * the same items.
 */
class DiningRangeListener(
    val fragment: DiningFilterFragment,
    val items: List<FilterObject.FilterItem>?
) : ZVerticalRangeBar.OnRangeChangeListener {

    override fun onStartChanged(pos: Int) {
        fragment.rangeStartIndex = pos
        DiningFilterFragment.onRangeChanged(fragment, items)
    }

    override fun onEndChanged(pos: Int) {
        fragment.rangeEndIndex = pos
        DiningFilterFragment.onRangeChanged(fragment, items)
    }
}
