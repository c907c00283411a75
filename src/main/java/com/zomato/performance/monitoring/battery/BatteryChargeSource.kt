package com.zomato.performance.monitoring.battery

/** Where the device is charging from. */
enum class BatteryChargeSource {
    AC,
    USB,
    WIRELESS,
    UNKNOWN
}
