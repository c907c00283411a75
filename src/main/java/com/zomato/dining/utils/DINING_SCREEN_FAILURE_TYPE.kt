package com.zomato.dining.utils

/** The dining screen a failed load is reported against. */
enum class DINING_SCREEN_FAILURE_TYPE {
    HOME_SEARCH_SCREEN_FAILURE,
    COLLECTION_V2_SCREEN_FAILURE,
    EVENTS_SCREEN_FAILURE
}
