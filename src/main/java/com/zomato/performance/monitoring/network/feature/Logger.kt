package com.zomato.performance.monitoring.network.feature

import android.util.Log

/** Error logging for feature network tracking, written to logcat. */
internal object Logger {
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
