/*
 * Reads the current since-reboot upload and download totals and packs them into a debug event's
 * metadata, together with the feature name and the caller's properties.
 */
package com.zomato.performance.monitoring.network.common

import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.performance.monitoring.models.PerfTrackingDebugEventsName

suspend fun logUsageSinceReboot(featureName: String, properties: HashMap<String, String>?) {
    val metric = getCurrentNetworkMetric()
    val eventProps = mutableMapOf(
        "feature" to featureName,
        "uploads" to metric.uploads.toString(),
        "downloads" to metric.downloads.toString(),
    )
    // Caller properties are added last, so a "feature", "uploads" or "downloads" key in them
    // overwrites the computed value.
    if (properties != null) {
        eventProps.putAll(properties)
    }
    AppDebugEventsTracking.newDefaultBuilder()
        .eventName(PerfTrackingDebugEventsName.NETWORK_USAGE_REPORTING)
        .apply { metaData = eventProps }
        .build()
}
