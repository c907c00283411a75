/*
 * A snapshot of this app's uploaded and downloaded megabytes with a millisecond time, or the
 * difference between two snapshots.
 */
package com.zomato.performance.monitoring.network.common

data class NetworkMetric(
    val uploads: Double,
    val downloads: Double,
    val time: Long,
)
