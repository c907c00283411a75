/*
 * Builds Crashlytics process details for the app. b lists the running processes that share the
 * app's uid and marks the one named like the app's main process. c picks the current process from
 * that list by pid, and a builds a fallback record when the pid is not listed. The shared instance
 * a lets callers reach c without creating their own.
 */
package com.google.firebase.crashlytics.internal

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

class i_2 {
    companion object {
        @JvmField
        val a = i_2()

        // Bit 4 of defaultsMask makes the importance default to 0.
        @JvmStatic
        fun a(
            helper: i_2,
            processName: String,
            pid: Int,
            importance: Int,
            defaultsMask: Int
        ): ProcessDetails {
            // Only bit 4 is read. The name and pid are used as passed, and the default-process
            // flag is false whatever the mask.
            val resolvedImportance = if ((defaultsMask and 4) != 0) 0 else importance
            val builder = ProcessDetails.builder()
            builder.setProcessName(processName)
            builder.setPid(pid)
            builder.setImportance(resolvedImportance)
            builder.setDefaultProcess(false)
            return builder.build()
        }

        @JvmStatic
        fun b(context: Context): ArrayList<ProcessDetails> {
            val applicationInfo = context.getApplicationInfo()
            val uid = applicationInfo.uid
            val applicationInfo2 = context.getApplicationInfo()
            val processName = applicationInfo2.processName

            // If the service is missing, is not an ActivityManager, or lists no processes, the
            // list is empty and so is the result.
            val systemService = context.getSystemService("activity")
            val activityManager: ActivityManager? = systemService as? ActivityManager

            val runningAppProcesses = activityManager?.runningAppProcesses
            val safeList = (runningAppProcesses ?: listOf<ActivityManager.RunningAppProcessInfo>()).filterNotNull()

            val uidProcesses = ArrayList<ActivityManager.RunningAppProcessInfo>()
            val it = safeList.iterator()
            while (it.hasNext()) {
                val next = it.next()
                if (next.uid == uid) {
                    uidProcesses.add(next)
                }
            }

            val result = ArrayList<ProcessDetails>(uidProcesses.size)
            for (processInfo in uidProcesses) {
                val builder = ProcessDetails.builder()
                val processName2 = processInfo.processName
                    ?: throw NullPointerException("Null processName")
                builder.setProcessName(processName2)
                builder.setPid(processInfo.pid)
                builder.setImportance(processInfo.importance)
                // A process counts as default only when its name equals the application's process
                // name, so a process named with a suffix such as ":remote" does not.
                builder.setDefaultProcess(processName2 == processName)
                result.add(builder.build())
            }
            return result
        }
    }

    fun c(context: Context): ProcessDetails {
        val pid = Process.myPid()
        var details: ProcessDetails? = null
        for (candidate in b(context)) {
            if (candidate.pid == pid) {
                details = candidate
                break
            }
        }
        if (details == null) {
            val currentProcessName: String
            // The name comes from the newest API available, and below API 28 it is left empty.
            if (Build.VERSION.SDK_INT >= 33) {
                currentProcessName = Process.myProcessName()
            } else if (Build.VERSION.SDK_INT >= 28) {
                currentProcessName = Application.getProcessName() ?: ""
            } else {
                currentProcessName = ""
            }
            // Mask 12: importance and the default-process flag take their defaults.
            details = a(this, currentProcessName, pid, 0, 12)
        }
        // details is non-null here, either found in the list or built just above.
        return details!!
    }
}
