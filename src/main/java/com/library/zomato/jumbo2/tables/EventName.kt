package com.library.zomato.jumbo2.tables

/** The steps a certificate pinning event row records. */
enum class EventName {
    BUILDING_CRONET_ENGINE
}
