/*
 * Runs as a WorkManager job that flushes pending events through the shared JCacheSyncManager
 * instance, creating that instance lazily when none exists yet.
 */
package com.library.zomato.jumbo2.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.library.zomato.jumbo2.JCacheSyncManager
import com.library.zomato.jumbo2.Jumbo

class JumboDataSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : Worker(appContext, workerParams) {
    companion object {
        val TAG = "JumboDataSyncWorker"
    }

    override fun doWork(): Result {
        Jumbo.logDebug(TAG, "running jumbo data sync service")
        if (JCacheSyncManager.instance == null) {
            JCacheSyncManager.instance = JCacheSyncManager()
        }
        // The boolean from syncPendingEvents decides the outcome: true ends the work as success,
        // and false returns retry, so WorkManager reschedules it under its backoff policy.
        if (JCacheSyncManager.instance!!.syncPendingEvents()) {
            Jumbo.logDebug(TAG, "on sync completed in JumboDataSyncService")
            return Result.success()
        } else {
            Jumbo.logDebug(TAG, "on sync failed in JumboDataSyncService")
            return Result.retry()
        }
    }
}
