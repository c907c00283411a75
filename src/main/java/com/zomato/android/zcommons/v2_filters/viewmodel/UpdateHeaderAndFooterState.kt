package com.zomato.android.zcommons.v2_filters.viewmodel

import com.zomato.android.zcommons.v2_filters.data.Header

/**
 * What the filters sheet's header and footer show: the titles (the section one while a show-more page is open),
 * the clear and apply buttons' states, the apply text, and the apply loader.
 */
data class UpdateHeaderAndFooterState(
    val header: Header? = null,
    val sectionHeader: Header? = null,
    val isClearButtonEnabled: Boolean = false,
    val isApplyButtonEnabled: Boolean = false,
    val isApplyButtonClickable: Boolean = false,
    val applyButtonText: String? = null,
    val showLoader: Boolean = false,
)
