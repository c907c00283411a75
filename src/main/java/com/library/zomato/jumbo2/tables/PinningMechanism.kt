package com.library.zomato.jumbo2.tables

/** How certificate pinning was applied for a pinning event row. */
enum class PinningMechanism {
    CRONET_FLOW
}
