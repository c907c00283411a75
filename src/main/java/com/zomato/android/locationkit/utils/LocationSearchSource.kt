package com.zomato.android.locationkit.utils

/** The screen a location search is opened from. */
enum class LocationSearchSource {
    CONSUMER_SEARCH,
    CONSUMER_SEARCH_RESULT,
    GOLD,
    GOOUT_MAPS,
    ORDER_PROFILE,
    ORDER_SEARCH,
    TAKEAWAY_SEARCH,
}

/** What a location search looks for. */
enum class SearchType {
    DEFAULT,
}
