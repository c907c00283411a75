package com.library.zomato.jumbo2.tables

/** Kinds of location metric rows. */
class LocationMetrics {
    enum class EventName {
        EVENT_RACE_CONDITION
    }
}
