package com.zomato.performance.monitoring.models

import com.library.zomato.jumbo2.tables.AppDebugEventsTracking

/** Debug events of performance monitoring; each sends its name in lower case. */
enum class PerfTrackingDebugEventsName : AppDebugEventsTracking.EventName2 {
    ANR_APP_EXIT_INFO_REPORTING,
    NETWORK_USAGE_REPORTING;

    override val eventName: String
        get() = name.lowercase()
}
