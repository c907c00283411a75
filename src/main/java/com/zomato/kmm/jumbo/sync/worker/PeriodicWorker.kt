/*
 * A periodic WorkManager worker that syncs text events for each stored client whose workerType is
 * PERIODIC. One shared retry count in the client repository covers all of these clients. A failure
 * for any single client makes the whole run retry or fail, so on a retry handleTextEvents runs
 * again for every periodic client, including those that succeeded. When no client list is found,
 * the run counts as a success.
 */
package com.zomato.kmm.jumbo.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zomato.kmm.jumbo.cache.AndroidDriverFactory
import com.zomato.kmm.jumbo.core.JumboLoggers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class PeriodicWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    private val workerContext = JumboLoggers.createExceptionHandler(TAG)
    private val syncer = WorkerHelper(AndroidDriverFactory(context))
    private var retryCount = 0

    override suspend fun doWork(): Result = withContext(workerContext) {
        val clients = JumboLoggers.getClientRepository().getClientConfigs()
        if (clients == null) {
            JumboLoggers.syncLogger.d { "PeriodicTimeWorker: No clients found" }
            return@withContext Result.success()
        }
        retryCount = JumboLoggers.getClientRepository().getPeriodicRetryCount() ?: 0
        // Starts as true, so a list that holds no periodic clients ends in success.
        var isSynced = true
        clients.forEach {
            if (it.workerType == WorkerType.PERIODIC) {
                JumboLoggers.syncLogger.d { "PeriodicTimeWorker: Processing client id: ${it.dbName}" }
                // Awaiting straight after async means there is no overlap: clients are synced one
                // after another within the worker's coroutine.
                val textEventsJob = async { syncer.handleTextEvents(it) }
                if (!textEventsJob.await()) {
                    isSynced = false
                }
            }
        }
        // A failed sync is retried while fewer than three attempts are recorded
        if (!isSynced && retryCount < 3) {
            JumboLoggers.getClientRepository().incrementPeriodicRetryCount()
            Result.retry()
        } else if (!isSynced) {
            JumboLoggers.getClientRepository().resetPeriodicRetryCount()
            Result.failure()
        } else {
            JumboLoggers.getClientRepository().resetPeriodicRetryCount()
            Result.success()
        }
    }

    companion object {
        const val TAG = "AndroidWorker"
    }
}
