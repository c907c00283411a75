package com.zomato.dining.search.source.curators

import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.pills.data.HorizontalPillRvData
import com.zomato.android.zcommons.filters.pills.data.MultiRailFilterData
import com.zomato.android.zcommons.filters.pills.vr.PillRenderer

/**
 * Builds the list items of the dining search results that do not come as snippets of their own,
 * such as the filter rail the server places with a "filter_info_card" snippet.
 */
class DiningSearchResultCurator {

    companion object {

        /** List type the search page looks for to find its filter rail among the results. */
        const val FILTER_RAIL_LIST_TYPE = "MIXED_PILLS"

        /**
         * The filter rail of [filterInfo]: one pill for each rail filter, a second rail when the
         * filter info has secondary rail filters, and the sheet's leading and trailing filter
         * buttons at the rail's ends. A null filter info gives an empty rail.
         */
        @JvmStatic
        fun buildFilterInfoCard(filterInfo: SearchData.FilterInfo?): HorizontalPillRvData {
            val primaryPills = filterInfo?.railFilters?.map { PillRenderer.PillData(it) }
            val secondaryPills = filterInfo?.secondaryRailFilters?.map { PillRenderer.PillData(it) }
            return HorizontalPillRvData(
                horizontalListItems = primaryPills,
                multiRailFilterData = if (secondaryPills.isNullOrEmpty()) null else MultiRailFilterData(
                    primaryRailFilters = primaryPills,
                    secondaryRailFilters = secondaryPills
                ),
                leadFilterButtonState = filterInfo?.filterDialogObject?.leadingFilterButtonState,
                trailFilterButtonState = filterInfo?.filterDialogObject?.trailingFilterButtonState
                    ?: filterInfo?.filterDialogObject?.filterButtonState,
                listType = FILTER_RAIL_LIST_TYPE
            )
        }
    }
}
