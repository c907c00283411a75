/*
 * Reads the upload and download byte counters for this process's uid through TrafficStats on the
 * IO dispatcher, turns them into megabytes rounded to two decimals, and stamps them with
 * wall-clock milliseconds. calculateUsage takes a fresh snapshot and subtracts an earlier one,
 * which the caller must have kept from getCurrentNetworkMetric.
 */
package com.zomato.performance.monitoring.network.common

import android.net.TrafficStats
import android.os.Process
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.CancellationException

private val decimalFormat: Lazy<DecimalFormat> = lazy { DecimalFormat("#0.00", DecimalFormatSymbols(Locale.US)) }
private val uid: Lazy<Number> = lazy {
    Process.myUid()
}

/**
 * Function to calculate difference between two metrics
 * @param start initial metric value
 * @return diff between two metrics
 */
suspend fun calculateUsage(start: NetworkMetric): NetworkMetric {
    val current = getCurrentNetworkMetric()
    // Example: start uploads 1.5 and current uploads 2.25 give 0.75 MB, and time becomes the
    // elapsed milliseconds.
    return NetworkMetric(
        current.uploads - start.uploads,
        current.downloads - start.downloads,
        current.time - start.time
    )
}

/**
 * Function to capture current metric
 * @return network metrics
 */
suspend fun getCurrentNetworkMetric(): NetworkMetric {
    return NetworkMetric(
        getBytesConsumedSinceReboot(NetworkUsageType.Upload),
        getBytesConsumedSinceReboot(NetworkUsageType.Download),
        System.currentTimeMillis()
    )
}

/**
 * Function to retrieve type of usage (upload/download)
 * @param networkUsageType upload/download
 * @return double byte in MB
 */
private suspend fun getBytesConsumedSinceReboot(networkUsageType: NetworkUsageType): Double {
    return withContext(Dispatchers.IO) {
        try {
            val usage = when (networkUsageType) {
                NetworkUsageType.Upload -> TrafficStats.getUidTxBytes(uid.value.toInt())
                NetworkUsageType.Download -> TrafficStats.getUidRxBytes(uid.value.toInt())
            }
            // An unsupported counter is reported as 0.0 instead of passing through the negative
            // marker value.
            if (usage != TrafficStats.UNSUPPORTED.toLong()) {
                // DecimalFormat is not thread-safe, so calls on the shared instance are
                // serialized. Example: 1572864 bytes / 1048576 = 1.5, formatted as "1.50", parsed
                // as 1.5.
                synchronized(decimalFormat.value) {
                    decimalFormat.value.format(usage / (1024.0 * 1024.0))
                }.toDouble()
            } else {
                return@withContext 0.0
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown so the coroutine still stops, and any other failure counts
            // as 0.0.
            if (exception is CancellationException) {
                throw exception
            } else {
                0.0
            }
        }
    }
}
