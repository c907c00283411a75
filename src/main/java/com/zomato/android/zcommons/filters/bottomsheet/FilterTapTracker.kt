/*
 * A function object that reports one filter tap once the sub-selection is known. On invoke, it
 * rebuilds the applied list from the sheet's current adapter rows and sends the IDs of the given,
 * applied and selected items together with the tapped item's ID.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import com.zomato.android.zcommons.filters.data.FilterObject

class FilterTapTracker(
    val sheet: FiltersBottomSheet,
    val filterItem: FilterObject.FilterItem,
    val filterList: ArrayList<FilterObject.FilterItem>,
    val isSuggested: Boolean
) : (List<FilterObject.FilterItem>) -> Unit {
    override fun invoke(selectedFilterItems: List<FilterObject.FilterItem>) {
        val appliedFilters = arrayListOf<FilterObject.FilterItem>().apply {
            addAll(sheet.viewModel.collectAppliedPillItems(sheet.adapter?.items))
        }
        // A tapped item without a filterID sends no event. A missing source name is sent as
        // "source_not_found".
        filterItem.filterID?.let { filterName ->
            sheet.bottomSheetListener?.trackBottomSheetFilterTapEvent(
                resId = sheet.viewModel.trackingPageId,
                selectedFilters = sheet.viewModel.extractFilterIds(filterList),
                appliedFilters = sheet.viewModel.extractFilterIds(appliedFilters),
                subAppliedFilters = sheet.viewModel.extractFilterIds(ArrayList(selectedFilterItems)),
                action = filterName,
                isSelected = isSuggested,
                source = sheet.viewModel.sourceName ?: "source_not_found"
            )
        }
    }
}
