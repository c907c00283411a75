/*
 * Mutable traffic counters for one tracked period, plus image and video cache tallies.
 */
package com.zomato.performance.monitoring.network.activity

data class Usage(
    var downloads: Long = 0L,
    var uploads: Long = 0L,
    var timeTaken: Long = 0L,
) {
    val imageCache = CacheUsage()
    val videoCache = CacheUsage()

    data class CacheUsage(
        val hit: Long = 0L,
        val miss: Long = 0L,
    ) {
        fun hitRatio(): Double {
            // With no lookups this returns 0.0; 3 hits and 1 miss give 0.75.
            return if (hit + miss == 0L) 0.0 else hit / (hit + miss).toDouble()
        }
    }
}
