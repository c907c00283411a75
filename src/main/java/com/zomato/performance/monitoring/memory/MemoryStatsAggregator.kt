/*
 * Samples process memory from the Java heap, the native heap, Debug.MemoryInfo and
 * /proc/<pid>/statm, and reports each figure as whole megabytes in a MemoryInfo. fetchInfo and
 * startListening each take one sample on a GlobalScope coroutine off the main thread. They then
 * deliver it to a MemoryStatsListener on the main dispatcher under the shared exception handler.
 * startListening also updates latestInfo and can append the sample to storedStats.
 */
package com.zomato.performance.monitoring.memory

import android.os.Debug
import android.os.Process
import android.util.SparseArray
import com.zomato.performance.utils.PerformanceExceptionHandlers
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MemoryStatsAggregator {
    private val memoryUtils = MemoryUtils()
    /**
     * Keyed by sampleIndex, which only startListening advances, so keys run 0, 1, 2 in sample
     * order; each value pairs a sample with its wall-clock time in milliseconds.
     */
    val storedStats = SparseArray<Pair<MemoryInfo, Long>>()
    var sampleIndex = 0
    var latestInfo: MemoryInfo? = null

    private fun collectMemoryInfo(): MemoryInfo {
        // Bytes per megabyte; integer division truncates, so 1.9 MB of free heap reports as 1.
        val bytesInMb = 1048576L
        val maxHeap: Long = Runtime.getRuntime().maxMemory() / bytesInMb
        val totalHeap: Long = Runtime.getRuntime().totalMemory() / bytesInMb
        val freeHeap: Long = Runtime.getRuntime().freeMemory() / bytesInMb
        val nativeUsed: Long = Debug.getNativeHeapAllocatedSize() / bytesInMb
        val nativeTotal: Long = Debug.getNativeHeapSize() / bytesInMb
        val nativeFree: Long = Debug.getNativeHeapFreeSize() / bytesInMb
        val memInfo = Debug.MemoryInfo()
        Debug.getMemoryInfo(memInfo)
        // Debug.MemoryInfo reports kilobytes, so dividing by 1024 gives MB, e.g. 51200 KB becomes
        // 50.
        val totalDirty = (memInfo.totalPrivateClean + memInfo.totalPrivateDirty) / 1024L
        val totalPss = memInfo.totalPss / 1024L
        val line: String? = try {
            BufferedReader(FileReader("/proc/" + Process.myPid() + "/statm")).use {
                it.readLine()
            }
        } catch (err: IOException) {
            err.printStackTrace()
            null
        }
        // The second statm column is counted in pages; converted to MB assuming 4 KB pages
        val pVirtual: Long = if (line != null) {
            val values = line.split(" ")
            // A line with fewer than two fields yields 0 instead of indexing past the list.
            if (values.size < 2) {
                0L
            } else {
                // For 25600 pages this gives 25600 * 4 / 1024 = 100 MB.
                values[1].toInt() * 4L / 1024
            }
        } else {
            0L
        }
        return MemoryInfo(
            totalHeap,
            freeHeap,
            maxHeap,
            nativeUsed,
            nativeTotal,
            nativeFree,
            totalPss,
            totalDirty,
            pVirtual,
            0L
        )
    }

    fun fetchInfo(listener: MemoryStatsListener) {
        GlobalScope.launch {
            val memoryInfo = collectMemoryInfo()
            withContext(PerformanceExceptionHandlers.exceptionHandler + Dispatchers.Main) {
                listener.listenerBlock(memoryInfo)
            }
        }
    }

    fun startListening(shouldStoreStats: Boolean, listener: MemoryStatsListener) {
        GlobalScope.launch {
            val info = collectMemoryInfo()
            latestInfo = info
            if (shouldStoreStats) {
                // Holding the lock across the put and the increment keeps concurrent calls from
                // writing under the same key.
                synchronized(storedStats) {
                    storedStats.put(sampleIndex, Pair(info, System.currentTimeMillis()))
                    sampleIndex++
                }
            }
            withContext(PerformanceExceptionHandlers.exceptionHandler + Dispatchers.Main) {
                listener.listenerBlock(latestInfo!!)
            }
        }
    }

    interface MemoryStatsListener {
        fun listenerBlock(mem: MemoryInfo)
    }
}
