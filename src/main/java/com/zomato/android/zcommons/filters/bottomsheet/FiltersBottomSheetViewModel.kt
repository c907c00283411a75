/*
 * Holds the filter sheet's configuration and turns filter sections into adapter rows and back.
 * Sections become a title row followed by a horizontal rail of pills, and the collect methods scan
 * such rows to recover FilterItem objects. A row is treated as a pill rail only if it is both
 * HorizontalRvData and HorizontalListData and its first item is a PillData; a lone PillData row is
 * also read. The collected items are the rows' own objects, so changing their isApplied flag
 * changes what the rows hold.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.data.FilterSections
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

class FiltersBottomSheetViewModel : ViewModel() {

    var trackingPageId: String? = null
    var sortingType: FilterSortingType? = null
    var filterContainer: FilterObject.FilterContainer? = null
    /**
     * Read by convertFilterToAdapterList to pre-apply pills. A null value means no pill starts
     * applied.
     */
    var selectedFilterIds: ArrayList<String>? = null
    var sourceName: String? = null
    /**
     * Default colours, used until the sheet assigns another config.
     */
    var colorConfig: FilterObject.RailFilterColorConfig = FilterObject.RailFilterColorConfig(
        menuTitleTextColor = ColorData(
            bucket = BucketData(ColorToken.COLOR_SURFACE_SECONDARY)
        ),
        menuSubtitleTextColor = ColorData(
            bucket = BucketData(ColorToken.COLOR_BORDER_INTENSE)
        )
    )
    val sizeLiveData: MutableLiveData<Pair<Int, Int>> = MutableLiveData()

    /**
     * Keeps the list's order and skips items without an ID. Duplicates stay, so items with IDs a,
     * null and a give [a, a].
     */
    fun extractFilterIds(appliedFilterList: ArrayList<FilterObject.FilterItem>): ArrayList<String> {
        val appliedIdsList = arrayListOf<String>()
        appliedFilterList.forEach { item ->
            item.filterID?.let { appliedIdsList.add(it) }
        }
        return appliedIdsList
    }

    /**
     * Returns only pills whose FilterItem is applied, in row order and then rail position. An
     * empty or null list gives an empty result.
     */
    fun collectAppliedPillItems(list: ArrayList<UniversalRvData>?): ArrayList<FilterObject.FilterItem> {
        val appliedFilters = arrayListOf<FilterObject.FilterItem>()
        list?.let { list ->
            for (item in list) {
                // A rail whose first item is not a pill is skipped as a whole, even if later items
                // are pills.
                if (item is HorizontalRvData && item is HorizontalListData &&
                    (ViewUtils3.getSafely(0, item.horizontalListItems) is PillRenderer.PillData)) {
                    // Items in the rail that are not pills, or that carry no FilterItem, are
                    // passed over.
                    for (i in item.horizontalListItems.orEmpty()) {
                        if ((i as? PillRenderer.PillData)?.data is FilterObject.FilterItem &&
                            ((i as? PillRenderer.PillData)?.data as? FilterObject.FilterItem)?.isApplied == true) {
                            ((i as? PillRenderer.PillData)?.data as? FilterObject.FilterItem)?.let { obj ->
                                appliedFilters.add(obj)
                            }
                        }
                    }
                } else if (item is PillRenderer.PillData &&
                    item.data is FilterObject.FilterItem &&
                    (item.data as? FilterObject.FilterItem)?.isApplied == true
                ) {
                    (item.data as? FilterObject.FilterItem)?.let { obj ->
                        appliedFilters.add(obj)
                    }
                }
            }
        }
        return appliedFilters
    }

    /**
     * Uses the same row rules as collectAppliedPillItems but keeps every FilterItem pill, applied
     * or not, in row order and then rail position.
     */
    fun collectFilterItems(list: ArrayList<UniversalRvData>?): ArrayList<FilterObject.FilterItem> {
        val result = arrayListOf<FilterObject.FilterItem>()
        list?.let { list ->
            for (index in list.indices) {
                val item = list[index]
                if (item is HorizontalRvData && item is HorizontalListData &&
                    (ViewUtils3.getSafely(0, item.horizontalListItems) is PillRenderer.PillData)
                ) {
                    val horizontalListItems = item.horizontalListItems.orEmpty()
                    for (j in horizontalListItems.indices) {
                        (horizontalListItems[j] as? PillRenderer.PillData)?.data?.let { updatedItem ->
                            if (updatedItem is FilterObject.FilterItem) {
                                result.add(updatedItem)
                            }
                        }
                    }
                } else if (item is PillRenderer.PillData) {
                    item.data?.let { updatedItem ->
                        if (updatedItem is FilterObject.FilterItem) {
                            result.add(updatedItem)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * The applied pill of the sort row, or null when no sort is applied. Sort pills are single
     * choice, so there is at most one.
     */
    fun getSelectedSortingType(list: ArrayList<UniversalRvData>?): FilterObject.FilterItem? =
        collectAppliedPillItems(list).firstOrNull { it.parentID == FiltersBottomSheet.SORT_BY }

    /**
     * The sheet's rows for [sections]: each section's title, then a rail of its visible filters as
     * pills. A filter the parent has applied ([selectedFilterIds]) starts applied.
     */
    fun convertFilterToAdapterList(
        sections: List<FilterSections>?,
        @Suppress("UNUSED_PARAMETER") listener: FiltersBottomSheetInteraction?
    ): ArrayList<UniversalRvData> {
        val list = arrayListOf<UniversalRvData>()
        sections?.forEach { section ->
            section.title?.let {
                // The section title becomes its own text row, placed before that section's pills.
                list.add(ZTextViewItemRendererData(ZTextViewItemData(textData = ZTextData.create(43, it))))
            }
            // Hidden items get no pill. The applied flag is only ever set here, never cleared, so
            // an item already applied stays applied even if its ID is not in selectedFilterIds.
            val pills = section.filterItemList.orEmpty().filterNot { it.isHidden }.map { item ->
                if (selectedFilterIds?.contains(item.filterID) == true) item.isApplied = true
                PillRenderer.PillData(item)
            }
            // A section with no visible items adds no rail. A titled section with two items, one
            // hidden, gives a title row and a rail of one pill.
            if (pills.isNotEmpty()) list.add(HorizontalRvData(horizontalListItems = pills))
        }
        return list
    }

    /** Marks every applied pill of the list as not applied. */
    fun clearSelectedPills(list: ArrayList<UniversalRvData>?) {
        // The flag is changed on the objects the rows hold, so no new list is built.
        collectAppliedPillItems(list).forEach { it.isApplied = false }
    }

    companion object {

        /**
         * Ignores modelClass and always builds a new FiltersBottomSheetViewModel.
         */
        class FilterQuickLinksViewModelProvider : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return FiltersBottomSheetViewModel() as T
            }
        }
    }
}
