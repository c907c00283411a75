package com.zomato.android.zcommons.filters.interfaces

import com.zomato.android.zcommons.filters.data.FilterObject

/**
 * What a filters sheet calls back on the page that holds the applied filters: clear them, or drop
 * one key, with or without a refresh.
 */
interface FilterActionHandler {
    fun clearAllFilters(appliedFilterList: List<FilterObject.FilterItem>?)
    fun removeFilterKey(key: String, shouldRefresh: Boolean)
}
