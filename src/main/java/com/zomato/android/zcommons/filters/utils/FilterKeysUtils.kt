package com.zomato.android.zcommons.filters.utils

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.SearchData

/**
 * Reads the keys of the filters a response marks as applied.
 */
object FilterKeysUtils {

    /**
     * The keys of the applied filters on both rails and in every group of the filter sheet; items
     * without a key are left out.
     */
    @JvmStatic
    fun getFilterKeys(filterInfo: SearchData.FilterInfo?): HashSet<String> {
        val keys = HashSet<String>()
        if (filterInfo == null) return keys
        addApplied(filterInfo.railFilters, keys)
        addApplied(filterInfo.secondaryRailFilters, keys)
        filterInfo.filterDialogObject?.filterContainerList?.forEach { container ->
            addApplied(container.filterItemList, keys)
            container.sectionalFilterList?.forEach { addApplied(it.filterItemList, keys) }
        }
        return keys
    }

    private fun addApplied(items: List<FilterObject.FilterItem>?, keys: HashSet<String>) {
        items?.forEach { item -> if (item.isApplied) item.key?.let { keys.add(it) } }
    }
}
