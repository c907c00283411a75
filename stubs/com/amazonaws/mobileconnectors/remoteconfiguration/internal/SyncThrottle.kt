// Stand-in for the AWS remote-configuration SDK (com.amazonaws.mobileconnectors.remoteconfiguration, no public artifact).
// When the next sync may run: after a success a fixed minimum interval, after failures or throttling a
// doubling back-off. [cause] tells what set the current wait (10: a success).
package com.amazonaws.mobileconnectors.remoteconfiguration.internal

class SyncThrottle(private val minIntervalMs: Long = 60_000L, private val maxBackoffMs: Long = 3_600_000L) {
    private var nextSyncAt = 0L
    private var failures = 0
    var cause = 0
        private set

    val isSyncAllowedRightNow: Boolean
        @Synchronized get() = System.currentTimeMillis() >= nextSyncAt

    val timeToNextSyncInMS: Long
        @Synchronized get() = maxOf(0L, nextSyncAt - System.currentTimeMillis())

    @Synchronized
    fun updateSyncTimeAfterSuccess() {
        failures = 0
        cause = 10
        nextSyncAt = System.currentTimeMillis() + minIntervalMs
    }

    @Synchronized
    fun updateSyncTimeAfterFailure() {
        failures++
        cause = 20
        nextSyncAt = System.currentTimeMillis() + backoff()
    }

    @Synchronized
    fun updateSyncTimeAfterThrottle(retryAfterMs: Long) {
        failures++
        cause = 30
        nextSyncAt = System.currentTimeMillis() + maxOf(retryAfterMs, backoff())
    }

    private fun backoff(): Long = minOf(maxBackoffMs, 1000L shl minOf(failures, 20))
}
