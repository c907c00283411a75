package com.zomato.notifications.workers.fcmtokensync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** Runs one push token sync; a failed sync is retried with the request's backoff. */
class FCMTokenSyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result =
        if (FCMTokenSyncTask.runTask(WORK_NAME)) Result.success() else Result.retry()

    companion object {
        const val WORK_NAME = "fcm_token_sync"
    }
}
