package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.lib.data.action.DeeplinkActionData

/**
 * Posted when a booking page must reload part of itself; a full page refresh is left to the page
 * when [shouldRefreshPage] is set.
 */
data class RefreshBookingPageEventData(
    val shouldRefreshPage: Boolean = false,
    val postBody: String? = null,
    val actionId: String? = null,
    val tabId: String? = null,
    val pageId: String? = null,
    val gigPageDeeplinkActionData: DeeplinkActionData? = null,
    val showToast: Boolean? = null,
    val stepperIncrementCount: Int? = null,
)
