/*
 * Gives the grid layout manager the item at a position from ShowMoreV2FiltersFragment's adapter,
 * or null while that adapter is unset.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class ShowMoreSpanSizeLookup(
    private val fragment: ShowMoreV2FiltersFragment
) : SpanLayoutConfigGridLayoutManager.DataProvider {

    override fun getItemAtPosition(i: Int): UniversalRvData? = fragment.adapter?.getItem(i)
}
