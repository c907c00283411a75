package com.zomato.android.zcommons.filters.utils

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * What a filter sheet hands back to the page that owns the filters: the keys the user applied and
 * removed in the sheet, or a clear of the given filters (all of them when the list is null).
 */
interface FiltersUtils {
    fun onFiltersAppliedFromDialog(
        appliedKeys: HashSet<String>,
        removedKeys: HashSet<String>,
        modalMap: HashMap<String, Any>,
        actionItemData: ActionItemData?,
    )

    fun onFilterDialogClearAllClicked(filterItems: List<FilterObject.FilterItem>?, actionItemData: ActionItemData?)
}
