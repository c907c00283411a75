package com.application.edition.commons.utils

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

object ListMergeUtils {
    /**
     * Stitches this list and [list] together at the first item matching [isFilter].
     * The result holds the items of this list before its matching item (up to and including it
     * when [list] has no matching item, all of them when this list has none), followed by the
     * items of [list] from its matching item on (all of them when [list] has none).
     * @param list: list whose items follow the stitch point
     * @param isFilter: function that takes item as param and returns true if item matches the required
     * condition to identify the merge point
     * @return merged list
     */
    fun List<UniversalRvData>.mergeListsAtFilter(
        list: List<UniversalRvData>,
        isFilter: (UniversalRvData) -> Boolean
    ): ArrayList<UniversalRvData> {
        // Example: if list is [a, M, b], newList is [M, b]. If this list is [x, M, y], the result
        // is [x, M, b].
        val listStartIndex = list.indexOfFirst(isFilter)

        val newList = if (listStartIndex != -1) {
            list.drop(listStartIndex)
        } else {
            list.toList()
        }

        val oldList = indexOfFirst(isFilter).let { index ->
            if (index != -1) {
                if (listStartIndex == -1) {
                    // When list has no match, this list keeps its own matching item, because
                    // nothing from list replaces it.
                    take(index + 1)
                } else {
                    take(index)
                }
            } else {
                toList()
            }
        }

        val newItemList = ArrayList<UniversalRvData>()
        newItemList.addAll(oldList)
        newItemList.addAll(newList)
        return newItemList
    }
}
