package com.zomato.android.zcommons.v2_filters.viewmodel

/**
 * A tab of the filters sheet's tab snippet that was selected or unselected: the filter section id
 * it stands for, its position in the tab row and how many items the section shows at most.
 */
data class BaseTabSectionData(
    val tabId: String?,
    val position: Int,
    val maxItems: Int? = null
)
