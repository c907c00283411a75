/*
 * Declares what a filter dialog host must provide beyond FiltersUtils: a fixed maximum dialog
 * height and search tracking data.
 */
package com.zomato.dining.search.filters

import com.zomato.android.zcommons.filters.data.SearchTrackingHelperData
import com.zomato.android.zcommons.filters.utils.FiltersUtils

interface FilterDialogHost: FiltersUtils {
    val dialogFixedMaxHeight: Int
    val filterTrackingData: SearchTrackingHelperData
}
