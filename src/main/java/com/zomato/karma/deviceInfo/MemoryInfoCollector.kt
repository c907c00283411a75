package com.zomato.karma.deviceInfo

import android.app.ActivityManager
import com.zomato.karma.KarmaSdkBridge

/**
 * Holds an optional ActivityManager, the SDK bridge, and an optional error listener that defaults
 * to none.
 */
class MemoryInfoCollector(
    private val activityManager: ActivityManager?,
    private val karmaSdkBridge: KarmaSdkBridge,
    private val errorListener: ((DataCaptureErrorStates, String?) -> Unit)? = null
) {
}
