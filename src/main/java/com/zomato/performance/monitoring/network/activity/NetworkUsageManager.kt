package com.zomato.performance.monitoring.network.activity

import android.net.TrafficStats
import android.os.SystemClock

/**
 * Counts the bytes sent and received between each start and stop of tracking, for one app uid or,
 * with a null uid, for the whole device. Each tracked span adds to [usage].
 */
class NetworkUsageManager {
    var usage: Usage? = null
        private set

    private var startReceived = 0L
    private var startSent = 0L
    private var startTime = 0L

    fun startTracking(uid: Int?) {
        startReceived = receivedBytes(uid)
        startSent = sentBytes(uid)
        startTime = SystemClock.elapsedRealtime()
    }

    fun stopTracking(uid: Int?) {
        val total = usage ?: Usage().also { usage = it }
        total.downloads += (receivedBytes(uid) - startReceived).coerceAtLeast(0L)
        total.uploads += (sentBytes(uid) - startSent).coerceAtLeast(0L)
        total.timeTaken += SystemClock.elapsedRealtime() - startTime
    }

    // TrafficStats answers -1 where counting is unsupported; that counts as zero.
    private fun receivedBytes(uid: Int?): Long =
        (if (uid == null) TrafficStats.getTotalRxBytes() else TrafficStats.getUidRxBytes(uid)).coerceAtLeast(0L)

    private fun sentBytes(uid: Int?): Long =
        (if (uid == null) TrafficStats.getTotalTxBytes() else TrafficStats.getUidTxBytes(uid)).coerceAtLeast(0L)
}
