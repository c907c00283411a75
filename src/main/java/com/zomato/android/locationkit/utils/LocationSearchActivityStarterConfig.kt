package com.zomato.android.locationkit.utils

import java.io.Serializable
import java.util.UUID

/**
 * How the location search screen is opened: what it searches, where from, its subtitle and
 * modes. Each config starts its own search session, whose id the opener tracks.
 */
data class LocationSearchActivityStarterConfig(
    val searchType: SearchType = SearchType.DEFAULT,
    val source: LocationSearchSource? = null,
    val subTitle: String? = null,
    val isExpandable: Boolean = false,
    val startInDeliveryMode: Boolean = false,
    val isFromLocationClick: Boolean = false,
    val shouldOpenEmptyStateSearch: Boolean = false,
    val sessionId: String = UUID.randomUUID().toString(),
) : Serializable
