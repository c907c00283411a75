package com.zomato.dining.trBookingFlowV2

/**
 * The meal slots the booking header switches between; [state] is the value the header data
 * carries as its current state.
 */
enum class TrHeaderV3States(val state: String) {
    BREAKFAST("breakfast"),
    LUNCH("lunch"),
    DINNER("dinner"),
}
