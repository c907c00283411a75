/*
 * Finds the first horizontal list whose listType is MIXED_PILLS in an adapter item list and
 * returns its index together with the item, with both null when there is no match.
 */
package com.zomato.android.zcommons.filters.utils

import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

object MixedPillsFinder {
    @JvmStatic
    fun findMixedPillsPosition(
        items: ArrayList<UniversalRvData>
    ): Pair<Int?, HorizontalListData?> {
        // indexOfFirst yields -1 when nothing matches, and takeIf turns that into null so callers
        // check a single nullable value.
        val mixedPillsHorizontalListIndex =
            items.indexOfFirst {
                it is HorizontalListData && it.listType == "MIXED_PILLS"
            }.takeIf { it != -1 }

        val mixedPillsHorizontalListItem =
            mixedPillsHorizontalListIndex?.let {
                getListItemOrNull(it, items)
            } as? HorizontalListData

        return Pair(mixedPillsHorizontalListIndex, mixedPillsHorizontalListItem)
    }
}
