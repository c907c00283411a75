/*
 * Finishes a DNS timing for the tracker's current key and stores the elapsed time and the first
 * resolved address in the tracker's metric map, creating the entry when none exists.
 */
package com.zomato.commons.network

import com.zomato.commons.network.models.CallMetric
import java.net.InetAddress

internal class DnsMetricRecorder(
    val tracker: CallMetricsTracker,
    val addresses: List<InetAddress>
) : () -> Unit {
    override fun invoke() {
        val end = System.currentTimeMillis()
        val current = tracker.metrics[tracker.currentKey]
        // An existing entry's resolveTime is read as the start time. With no entry, the start is a
        // second clock reading, so the duration comes out near zero.
        val resolveTime = end - (current?.resolveTime ?: System.currentTimeMillis())

        if (tracker.metrics.containsKey(tracker.currentKey)) {
            tracker.metrics[tracker.currentKey]?.resolveTime = resolveTime
            tracker.metrics[tracker.currentKey]?.ipAddress = addresses[0].hostAddress
        } else {
            tracker.metrics[tracker.currentKey] =
                CallMetric(resolveTime = resolveTime, ipAddress = addresses[0].hostAddress)
        }
    }
}
