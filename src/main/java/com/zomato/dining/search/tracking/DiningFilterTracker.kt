package com.zomato.dining.search.tracking

/** Tracking names of the dining filter sheet. */
object DiningFilterTracker {

    /** What the user did on the filter sheet; the name is sent as the event's action. */
    enum class FilterAction {
        Closed,
        ClearAll
    }
}
