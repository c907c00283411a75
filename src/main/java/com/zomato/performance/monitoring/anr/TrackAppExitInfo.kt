/*
 * Reports process exits the system recorded since the last check as debug events, then stores a
 * new checkpoint time in SharedPreferences. The function returns early if either weak reference
 * was cleared or the device runs Android Q or lower. Exits newer than the checkpoint are kept,
 * labelled through AppExitInfoLogging, and each becomes an ANR_APP_EXIT_INFO_REPORTING event.
 */
package com.zomato.performance.monitoring.anr

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.performance.monitoring.models.PerfTrackingDebugEventsName

import java.lang.ref.WeakReference

private const val PREV_DETECT_TIME_KEY = "PREV_DETECT_TIME_KEY"

internal suspend fun trackAppExitInfo(prefsWRef: WeakReference<SharedPreferences?>, contextWRef: WeakReference<Context>) {
    val prefs = prefsWRef.get() ?: return
    val contextRef = contextWRef.get() ?: return
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) return
    // With no stored checkpoint the default is the current time, so a first run reports nothing
    // recorded before the call.
    val prevTime = prefs.getLong(PREV_DETECT_TIME_KEY, System.currentTimeMillis())
    val activityManager = contextRef.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // A pid of 0 and a maxNum of 0 request every recorded exit for any process of this package.
    val exitInfoList = activityManager?.getHistoricalProcessExitReasons(contextRef.packageName, 0, 0)
    val exitInfoTempList = mutableListOf<ApplicationExitInfo>()
    // The filter keeps the list's order, which the platform returns newest first.
    exitInfoList?.filterTo(exitInfoTempList) { it.timestamp > prevTime }
    exitInfoTempList.forEach {
        // The extension is scoped inside AppExitInfoLogging, so with brings it into reach.
        val codeReason = with(AppExitInfoLogging) { it.getReasonName() }
        run {
            val builder = AppDebugEventsTracking.newDefaultBuilder()
            builder.eventName = PerfTrackingDebugEventsName.ANR_APP_EXIT_INFO_REPORTING
            builder.metaData = hashMapOf(
                Pair("timestamp", it.timestamp.toString()),
                Pair("description", "${it.description}"),
                Pair("pss", it.pss.toString()),
                Pair("importance", "${it.importance}"),
                Pair("status", "${it.status}"),
                Pair("reason", codeReason)
            )
            builder.build()
        }
    }

    if (exitInfoTempList.isNotEmpty()) {
        exitInfoTempList.getOrNull(0)?.let {
            // The first kept entry is the newest exit, so later runs skip everything reported
            // here.
            prefs.edit().putLong(PREV_DETECT_TIME_KEY, it.timestamp).apply()
        }
    } else {
        // When nothing new was found, the checkpoint moves forward to the current time.
        prefs.edit().putLong(PREV_DETECT_TIME_KEY, System.currentTimeMillis()).apply()
    }

}
