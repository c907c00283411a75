/*
 * Runs as a WorkManager coroutine job that resends events left in the IN_PROGRESS state. It looks
 * up the client config for the database named by a feature flag and passes it to
 * WorkerHelper.syncPartialEvents. It then maps the outcome to a work Result.
 */
package com.zomato.kmm.jumbo.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zomato.kmm.jumbo.cache.AndroidDriverFactory
import com.zomato.kmm.jumbo.core.JumboLoggers
import flags.FeatureFlags
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class SyncDeleteWorker(context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {
    val clientDbName: String? = FeatureFlags.getString("client_db_name")
    val workerContext = JumboLoggers.createExceptionHandler("AndroidWorker")
    val helper = WorkerHelper(AndroidDriverFactory(context))

    /**
     * Runs under the logger's exception-handler context. Cancellation is rethrown so WorkManager
     * sees the job as stopped, while any other throwable is logged and reported as failure.
     */
    override suspend fun doWork(): Result = withContext(workerContext) {
        val prefs = JumboLoggers.getClientRepository().getClientConfig(clientDbName)
        if (prefs == null) {
            JumboLoggers.syncLogger.d { "DeleteWorker: Client config is null!" }
            return@withContext Result.failure()
        }
        JumboLoggers.syncLogger.d { "Starting delete worker - $clientDbName!" }
        try {
            helper.syncPartialEvents(prefs)
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            JumboLoggers.syncLogger.e { "Error occurred during sync partial events: $e" }
            Result.failure()
        }
    }
}
