/*
 * Reports storage and memory figures as strings, recomputed on every property access through read.
 * read maps a null result to UNKNOWN, and on an exception it logs through karmaSdkBridge and
 * returns UNKNOWN. Memory values come from a MemoryInfo that activityManager fills on each call,
 * and disk values from StatFs on the data directory.
 */
package com.zomato.karma.deviceInfo

import android.app.ActivityManager
import android.os.Environment
import android.os.StatFs
import com.zomato.karma.KarmaSdkBridge

class MemoryInfoCollector(
    private val activityManager: ActivityManager?,
    private val karmaSdkBridge: KarmaSdkBridge,
    private val errorListener: ((DataCaptureErrorStates, String?) -> Unit)? = null
) {

    private fun read(block: () -> Any?): String = try {
        block()?.toString() ?: UNKNOWN_VALUE
    } catch (e: Exception) {
        karmaSdkBridge.logAndPrintException(e)
        UNKNOWN_VALUE
    }

    /**
     * A null activityManager yields null here, which read turns into UNKNOWN for both memory
     * properties.
     */
    private fun memoryInfo(): ActivityManager.MemoryInfo? =
        activityManager?.let { ActivityManager.MemoryInfo().also { info -> it.getMemoryInfo(info) } }

    /** The size of the data partition in bytes ("disk_size_total"). */
    val availableSystemPartition: String
        get() = read { StatFs(Environment.getDataDirectory().path).totalBytes }

    /** The free bytes of the data partition ("disk_size_free"). */
    val availableExternalStorage: String
        get() = read { StatFs(Environment.getDataDirectory().path).availableBytes }

    val totalMemory: String
        get() = read { memoryInfo()?.totalMem }

    val availableMemory: String
        get() = read { memoryInfo()?.availMem }

    /** The app's own directory ("file_system_directory"). */
    val dataPath: String
        get() = read { karmaSdkBridge.appDirectory }

    companion object {
        private const val UNKNOWN_VALUE = "UNKNOWN"
    }
}
