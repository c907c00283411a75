/*
 * A WorkManager worker that runs FCMTokenSyncTask when it is due and returns Retry if the task
 * reports failure, Success otherwise.
 */
package com.application.zomato.gooutandroid.init.push

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zomato.android.zcommons.periodictasks.PeriodicTask
import com.zomato.notifications.workers.fcmtokensync.FCMTokenSyncTask

class PeriodicSyncWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    companion object {
        val TAG = PeriodicSyncWorker::class.java.simpleName
    }

    private var periodicTasks: List<PeriodicTask> = emptyList()

    private var retryNeeded: Boolean = false

    override fun doWork(): Result {
        periodicTasks = listOf(FCMTokenSyncTask)
        // only tasks whose last run is older than one day (in milliseconds)
        periodicTasks.filter {
            it.isRefreshDue(86400000)
        }.forEach { retryNeeded = !it.execute(TAG) or retryNeeded }
        return if (retryNeeded) Result.Retry() else Result.Success()
    }
}
