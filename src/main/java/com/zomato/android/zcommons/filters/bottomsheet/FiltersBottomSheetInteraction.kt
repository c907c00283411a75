package com.zomato.android.zcommons.filters.bottomsheet

import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * What [FiltersBottomSheet] asks of the page that opened it: the result count and the filters that
 * become unavailable for a selection, and the tracking of taps, closes and errors.
 */
interface FiltersBottomSheetInteraction {
    /** The number of results the selection would give, or null when unknown. */
    fun getBottomSheetFilterResultCount(
        selectedFilters: List<FilterObject.FilterItem>?,
        appliedFilters: List<FilterObject.FilterItem>?,
        isApiCallRequired: Boolean,
    ): Int?

    /** The ids of the filters that cannot be combined with [appliedFilters]; runs off the main thread. */
    fun getDisbledFiltersAfterApply(
        availableFilters: List<FilterObject.FilterItem>?,
        appliedFilters: List<FilterObject.FilterItem>?,
    ): List<String>?

    fun onFilterItemClicked(filterItem: FilterObject.FilterItem)

    fun trackBottomSheetFilterTapEvent(
        resId: String?,
        selectedFilters: List<String>?,
        appliedFilters: List<String>?,
        subAppliedFilters: List<String>?,
        action: String,
        isSelected: Boolean,
        source: String,
    )

    fun trackBottomSheetFilterClosed(resId: String?, source: String)

    fun trackBottomSheetFiltersError(type: String, source: String)

    fun trackOrderSchedulingImpression(data: FilterObject.FilterItem)

    /** Apply was tapped: every filter of the sheet, the applied ones and the applied sort pill. */
    fun onFilterBottomSheetApplied(
        filters: List<FilterObject.FilterItem>,
        appliedFilters: List<FilterObject.FilterItem>,
        sortingType: FilterObject.FilterItem?,
        source: String,
    )

    fun trackBottomSheetFilterApplyEvent(
        resId: String?,
        selectedFilters: List<String>,
        appliedFilters: List<String>,
        source: String,
    )

    /** Clear all was tapped with no server action; the sheet's pills have been cleared. */
    fun onBottomSheetFilterCleared(source: String)

    fun trackBottomSheetFilterClearAllEvent(trackerId: String?, filterIds: List<String>, sourceName: String)

    fun trackBottomButtonClicked(button: ButtonData)
}
