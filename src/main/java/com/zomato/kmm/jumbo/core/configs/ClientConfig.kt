package com.zomato.kmm.jumbo.core.configs

import com.zomato.kmm.jumbo.sync.worker.WorkerType

/**
 * What one client of the event pipeline is set up with: its database name, how many events a
 * batch holds, where batches go, how a failed batch is retried and its stored preferences.
 */
class ClientConfig(
    val dbName: String,
    val eventBatchSize: Int,
    val networkConfig: NetworkConfig,
    val syncConfig: SyncConfig,
    val prefs: ClientPrefs,
    /** Below a full batch, pending events are sent only when this long has passed since the last send. */
    val minSyncDurationMs: Long,
) {
    /** How a batch that failed to send is handed to a background worker. */
    class SyncConfig(val workerType: WorkerType)
}
