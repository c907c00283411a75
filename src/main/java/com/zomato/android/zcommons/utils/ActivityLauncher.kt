package com.zomato.android.zcommons.utils

import android.content.Context
import android.content.Intent
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger

/**
 * Starts an activity from the given intent. When no activity can be found from the context,
 * FLAG_ACTIVITY_NEW_TASK is added to the intent. Exceptions while starting are logged instead
 * of being thrown.
 */
object ActivityLauncher {
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent) {
        // Without an activity in the context chain, starting an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (CommonsUiUtils.findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
        }
    }
}
