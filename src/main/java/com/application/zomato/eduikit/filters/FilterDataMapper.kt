/*
 * Converts FilterData protos into UI models. Each rail filter becomes a FilterPillData, the modal
 * lists are copied as they are, and served-tracking data is attached to the snippet and to each
 * pill.
 */
package com.application.zomato.eduikit.filters

import com.application.zomato.eduikit.utils.TrackingHelper.trackServed
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.FilterData

fun FilterData.toDTFilterData() : DTFilterData {

    val pills = rail_filters.map { it.toFilterPill() }
    // This only makes a shallow copy; the modal items stay proto objects until getAllFilters
    // converts them.
    val modals = modal_filters.map { it }
    val modalsType2 = modal_filters_type_2.map { it }

    val filterData = DTFilterData(pills, modals, modalsType2)

    // Tracking is skipped silently when snippet_common_data is null.
    trackServed(
        filterData,
        snippet_common_data?.tracking_data
    )

    return filterData
}

fun FilterData.FilterItem.toFilterPill() : FilterPillData {
    val filterPill = FilterPillData(
        title = title?.toZTextData(),
        id = id,
        parentId = parent_id,
        isSelected = is_selected,
        filterDataConfig = filter_type,
        modalKey = modal_key,
        modalType = modal_type,
        postKey = post_key,
        isSingleSelect = is_single_select,
        modalFilterSectionSelectionId = modal_filter_section_selection_id,
        isNonDismissible = is_non_dismissable
    )
    trackServed(
        filterPill,
        tracking_data
    )
    return filterPill
}
