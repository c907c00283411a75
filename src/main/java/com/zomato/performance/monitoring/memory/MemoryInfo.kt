package com.zomato.performance.monitoring.memory

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import java.io.Serializable

/** A memory sample of the app and the device; every value is in MB. */
data class MemoryInfo(
    val totalHeap: Long,
    val freeHeap: Long,
    val maxHeap: Long,
    val nativeUsed: Long,
    val nativeTotal: Long,
    val nativeFree: Long,
    val totalPss: Long,
    val totalDirty: Long,
    val virtualMemory: Long,
    val deviceTotalMemory: Long
) : Serializable {
    companion object {
        private const val BYTES_IN_MB = 1048576L

        /** The heap sizes and the device's total memory, read now; page counts are left 0. */
        @JvmStatic
        fun getMemoryInfoModel(context: Context): MemoryInfo {
            val runtime = Runtime.getRuntime()
            val deviceMemory = ActivityManager.MemoryInfo()
            (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(deviceMemory)
            return MemoryInfo(
                runtime.totalMemory() / BYTES_IN_MB,
                runtime.freeMemory() / BYTES_IN_MB,
                runtime.maxMemory() / BYTES_IN_MB,
                Debug.getNativeHeapAllocatedSize() / BYTES_IN_MB,
                Debug.getNativeHeapSize() / BYTES_IN_MB,
                Debug.getNativeHeapFreeSize() / BYTES_IN_MB,
                0L,
                0L,
                0L,
                deviceMemory.totalMem / BYTES_IN_MB
            )
        }
    }
}
