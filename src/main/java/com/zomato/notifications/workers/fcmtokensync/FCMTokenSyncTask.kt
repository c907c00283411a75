/*
 * Fetches the Firebase messaging token, stores it, passes it to the token sync handler and records
 * when a sync succeeded. The "GCM_TOKEN_REFRESH_TIMESTAMP" preference ties the parts together:
 * runTask writes it only after a successful sync, and isRefreshDue reads it to decide whether
 * another run is needed. enqueueTokenSync schedules FCMTokenSyncWorker as a single unique
 * WorkManager job that needs a connected network. Numbered JumboUtils steps mark how far each run
 * got.
 */
package com.zomato.notifications.workers.fcmtokensync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.application.zomato.gooutandroid.init.push.PeriodicSyncWorker
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.zomato.android.zcommons.periodictasks.PeriodicTask
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.notifications.NotificationKitHolder
import com.zomato.notifications.utils.JumboUtils
import com.zomato.notifications.utils.NotificationTrackingHelper
import java.util.concurrent.TimeUnit

object FCMTokenSyncTask : PeriodicTask {
    class TokenSource {
        companion object {
            val firebaseUpdateSource: String = "firebase_update"
        }
    }

    override fun runTask(jobSource: String): Boolean {
        val networkUtilsWrapper = NotificationKitHolder.component?.networkUtilsWrapper
        // Incremental tracking needs both a network utils wrapper on the component and a job
        // started by PeriodicSyncWorker.
        val isIncrementalTracking = networkUtilsWrapper != null && jobSource == PeriodicSyncWorker.TAG
        if (isIncrementalTracking) JumboUtils.trackTokenRefresh(source = jobSource)
        try {
            // Numbered steps trace how far the sync got
            JumboUtils.startStep(1)
            if (NetworkUtils.isNetworkAvailable()) {
                JumboUtils.startStep(2)
                // Tasks.await blocks until the token task finishes, so this must run off the main
                // thread. A failed task surfaces as an exception in the catch below.
                val token = Tasks.await(FirebaseMessaging.getInstance().token)
                JumboUtils.startStep(3)
                // A null token throws at the non-null assertion, and a blank token throws here.
                // Both end up in the catch and return false.
                if (token!!.isBlank()) {
                    throw IllegalArgumentException("Firebase instance token id is null or blank")
                }
                JumboUtils.startStep(4)
                NotificationKitHolder.component?.config?.saveFCMToken(token)
                JumboUtils.startStep(5)
                // A missing component or missing sync handler counts as a failed sync.
                val result = NotificationKitHolder.component?.tokenSyncHandler?.syncToken(token) ?: false
                JumboUtils.startStep(6)
                // The timestamp is written only on success, so isRefreshDue keeps reporting a
                // refresh as due after failures.
                if (result) BasePreferencesManager.putLong(System.currentTimeMillis(), "GCM_TOKEN_REFRESH_TIMESTAMP")
                JumboUtils.startStep(7)
                return result
            }
            // Reached only without a network. It falls through to step 9 and returns false.
            JumboUtils.startStep(8)
        } catch (e: Exception) {
            NotificationKitHolder.tracker?.trackError(e)
            JumboUtils.end(false)
        }
        JumboUtils.startStep(9)
        return false
    }

    override fun isRefreshDue(intervalMillis: Int): Boolean {
        val lastTokenUpdateTimestamp = BasePreferencesManager.getLong(
            "GCM_TOKEN_REFRESH_TIMESTAMP", 0
        )
        // Zero means no successful sync has been recorded, so a refresh is always due. Example:
        // with an interval of 86,400,000 and a sync 90,000,000 ms ago, 90,000,000 > 86,400,000
        // makes it due. The comparison is strict, so an exact match is not due.
        return if (lastTokenUpdateTimestamp != 0L) {
            System.currentTimeMillis() - lastTokenUpdateTimestamp > intervalMillis
        } else {
            true
        }
    }

    @JvmStatic
    fun enqueueTokenSync(context: Context?, source: String) {
        // A null context returns without tracking or enqueueing anything.
        context ?: return
        try {
            JumboUtils.trackTokenRefresh(source = source)
            val constraints = Constraints.Builder().apply { setRequiredNetworkType(NetworkType.CONNECTED) }.build()
            val request = OneTimeWorkRequest.Builder(FCMTokenSyncWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints).build()
            // REPLACE cancels any pending work with the same name, so repeated calls leave a
            // single queued request.
            WorkManager.getInstance().enqueueUniqueWork(FCMTokenSyncWorker.WORK_NAME, ExistingWorkPolicy.REPLACE, request)
            NotificationTrackingHelper.trackNotificationEvent(eventName = NotificationTracking.EventName.EVENT_NAME_NOTIFICATION_TOKEN_REFRESH)
        } catch (exception: Exception) {
            NotificationKitHolder.tracker?.trackError(Exception("Error setting up task for fcm token sync", exception))
        }
    }
}
