/*
 * A WorkManager worker that syncs the text events of a single client, whose database name comes
 * from a feature flag, and turns the result into success, retry or failure. The attempt count is
 * kept in the client repository rather than in the worker, so it persists across the separate
 * worker instances that WorkManager creates for each attempt.
 */
package com.zomato.kmm.jumbo.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zomato.kmm.jumbo.cache.AndroidDriverFactory
import com.zomato.kmm.jumbo.core.JumboLoggers
import flags.FeatureFlags
import kotlinx.coroutines.withContext

class OneTimeWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {

    private val dbName = FeatureFlags.getString("client_db_name")
    private val workerContext = JumboLoggers.createExceptionHandler(TAG)
    private val syncer = WorkerHelper(AndroidDriverFactory(context))
    private var retryCount = 0

    override suspend fun doWork(): Result = withContext(workerContext) {
        val clientConfig = JumboLoggers.getClientRepository().getClientConfig(dbName)
        if (clientConfig == null) {
            JumboLoggers.syncLogger.d { "OneTimeWorker: Client config is null!" }
            // If no config is stored for this name, the work fails at once and no retry is
            // scheduled.
            return@withContext Result.failure()
        }
        JumboLoggers.syncLogger.d { "Starting worker - $dbName!" }
        // A missing stored count counts as zero attempts.
        retryCount = JumboLoggers.getClientRepository().getRetryCount(clientConfig) ?: 0
        val isSynced = syncer.handleTextEvents(clientConfig)
        // A failed sync is retried while fewer than three attempts are recorded
        if (!isSynced && retryCount < 3) {
            JumboLoggers.getClientRepository().incrementRetryCount(clientConfig)
            Result.retry()
        } else if (!isSynced) {
            JumboLoggers.getClientRepository().resetRetryCount(clientConfig)
            Result.failure()
        } else {
            JumboLoggers.getClientRepository().resetRetryCount(clientConfig)
            Result.success()
        }
    }

    companion object {
        const val TAG = "AndroidWorker"
    }
}
