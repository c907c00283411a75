/*
 * Lets the span grid layout manager look up rows by position in the sheet's adapter, and returns
 * null when the sheet has no adapter.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class SpanItemProvider(val sheet: FiltersBottomSheet) : SpanLayoutConfigGridLayoutManager.ItemProvider {
    override fun getItem(i: Int): UniversalRvData? {
        return sheet.adapter?.getItem(i)
    }
}
