/*
 * Turns an ApplicationExitInfo reason code into a readable label for logging, and declares an
 * exception type that carries only a message. The label function is an extension declared inside
 * the object, so callers reach it through with(AppExitInfoLogging). The object also holds a
 * coroutine scope on the IO dispatcher.
 */
package com.zomato.performance.monitoring.anr

import android.app.ApplicationExitInfo
import androidx.annotation.RequiresApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object AppExitInfoLogging {
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * ApplicationExitInfo exists only from API 30, so callers must check the SDK level first.
     */
    @RequiresApi(30)
    internal fun ApplicationExitInfo.getReasonName(): String {
        // Codes without a listed branch fall to else and read UNKNOWN, the same label
        // REASON_UNKNOWN gets; 14 is matched by its raw value.
        return when (reason) {
            ApplicationExitInfo.REASON_ANR -> "ANR"
            ApplicationExitInfo.REASON_CRASH -> "APP CRASH(EXCEPTION)"
            ApplicationExitInfo.REASON_CRASH_NATIVE -> "APP CRASH(NATIVE)"
            ApplicationExitInfo.REASON_DEPENDENCY_DIED -> "DEPENDENCY DIED"
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE ->
                "EXCESSIVE RESOURCE USAGE"

            ApplicationExitInfo.REASON_EXIT_SELF -> "EXIT_SELF"
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE ->
                "INITIALIZATION FAILURE"

            ApplicationExitInfo.REASON_LOW_MEMORY -> "LOW_MEMORY"
            ApplicationExitInfo.REASON_OTHER -> "OTHER KILLS BY SYSTEM"
            ApplicationExitInfo.REASON_PERMISSION_CHANGE -> "PERMISSION CHANGE"
            ApplicationExitInfo.REASON_SIGNALED -> "SIGNALED"
            ApplicationExitInfo.REASON_USER_REQUESTED -> "USER REQUESTED"
            ApplicationExitInfo.REASON_USER_STOPPED -> "USER STOPPED"
            14 -> "FREEZER"
            ApplicationExitInfo.REASON_UNKNOWN -> "UNKNOWN"
            else -> "UNKNOWN"
        }
    }


    class ApplicationExitInfoException(message: String) : Exception(message)

}
