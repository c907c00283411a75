package com.zomato.performance.deviceinfo

import android.content.Context

/** The application context the device-info suppliers read; null until the app hands it in. */
object PerformanceMonitor {
    @JvmField
    var appContext: Context? = null
}
