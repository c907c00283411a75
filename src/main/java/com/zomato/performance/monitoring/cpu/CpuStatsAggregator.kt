/*
 * Reads this process's CPU time from procfs and turns the change between two consecutive samples
 * into an average usage percent per core. Each successful read moves latestInfo into previousInfo,
 * so the first sample reports 0 and later ones compare against the sample just before. fetchInfo
 * and startListening both sample and post the result to the listener on the main dispatcher, and
 * every call from either path advances the shared pair. startListening also keeps the result in
 * lastCpuInfo and, when asked, records it in statsHistory.
 */
package com.zomato.performance.monitoring.cpu

import android.os.SystemClock
import android.util.SparseArray
import com.zomato.performance.utils.PerformanceExceptionHandlers
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CpuStatsAggregator {
    private val cpuUtils = CpuUtils()
    /**
     * These two samples are written only by sampleCpuInfo, which shifts latest into previous on
     * each successful read.
     */
    private var previousInfo: CpuIntermediateInfo? = null
    private var latestInfo: CpuIntermediateInfo? = null
    var lastCpuInfo: CpuInfo? = null
    var storedCount = 0
    /**
     * Keys run 0, 1, 2 from storedCount, and each value pairs a sample with the wall-clock time it
     * was stored.
     */
    val statsHistory = SparseArray<Pair<CpuInfo, Long>>()

    /**
     * Delivers nothing when no usable sample exists, like startListening.
     */
    suspend fun fetchInfo(listener: CpuStatsListener) {
        sampleCpuInfo()?.let {
            withContext(Dispatchers.Main + PerformanceExceptionHandlers.exceptionHandler) {
                listener.onCpuValueReceived(it)
            }
        }
    }

    suspend fun startListening(shouldStoreStats: Boolean, listener: CpuStatsListener) {
        // This becomes null when no usable sample exists, so lastCpuInfo holds only the latest
        // attempt.
        lastCpuInfo = sampleCpuInfo()
        if (shouldStoreStats) {
            lastCpuInfo?.let {
                statsHistory.put(storedCount, Pair(it, System.currentTimeMillis()))
                storedCount++
            }
        }
        val info = lastCpuInfo ?: return
        withContext(Dispatchers.Main + PerformanceExceptionHandlers.exceptionHandler) {
            listener.onCpuValueReceived(info)
        }
    }

    private fun sampleCpuInfo(): CpuInfo? {
        val cores = cpuUtils.totalNumberOfCores
        val cpuAvailableCores = Runtime.getRuntime().availableProcessors()
        // Stat line of this process from procfs; null when it cannot be read
        val statLine = try {
            BufferedReader(FileReader("/proc/" + android.os.Process.myPid() + "/stat")).use { it.readLine() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // Fields 14-17 hold utime, stime, cutime and cstime in clock ticks, field 22 the start time
        val timesInSec = if (statLine != null) {
            val fields = statLine.split(" ")
            // Without field 22 no sample is taken, and previousInfo and latestInfo stay as they
            // were.
            if (fields.size < 22) {
                null
            } else {
                // A non-numeric field throws NumberFormatException, which this method does not
                // catch.
                val userTime = fields[13].toLong()
                val systemTime = fields[14].toLong()
                val childUserTime = fields[15].toLong()
                val childSystemTime = fields[16].toLong()
                val startTime = fields[21].toLong()
                // Integer division truncates, so 350 ticks over a divisor of 100 gives 3 seconds.
                CpuRuntimeInfo(
                    (userTime + systemTime + childUserTime + childSystemTime) / cpuUtils.clockSpeedInHz,
                    startTime
                )
            }
        } else {
            null
        }
        return if (timesInSec != null) {
            val currentTime = SystemClock.elapsedRealtime() / 1000
            // The start time stays fixed, so the difference between two of these values is the
            // real time between samples.
            val processTime = currentTime - (timesInSec.startTime / cpuUtils.clockSpeedInHz)
            previousInfo = latestInfo
            latestInfo = CpuIntermediateInfo(processTime, timesInSec.cpuTimeInSec)
            if (previousInfo == null) {
                CpuInfo(cores, cpuUtils.clockSpeedInHz, cpuAvailableCores, 0f)
            } else {
                val cpuTimeUsed = latestInfo!!.cpuTimeInSec - previousInfo!!.cpuTimeInSec
                val realTimeElapsed = latestInfo!!.processTimeInSec - previousInfo!!.processTimeInSec
                if (realTimeElapsed > 0) {
                    // For example, CPU time going 10 to 13 and process time going 100 to 106 gives
                    // 3/6·100 = 50, which is 12.5 with 4 cores.
                    val avgUsagePercent = (cpuTimeUsed.toFloat() / realTimeElapsed) * 100
                    if (avgUsagePercent.isInfinite() || avgUsagePercent.isNaN()) {
                        null
                    } else CpuInfo(
                        cores,
                        cpuUtils.clockSpeedInHz,
                        cpuAvailableCores,
                        avgUsagePercent / Math.max(cores, 1L)
                    )
                } else {
                    // Both samples fall in the same whole second, so no rate is given, though the
                    // pair has already shifted.
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Both fetchInfo and startListening call this on the main dispatcher.
     */
    interface CpuStatsListener {
        fun onCpuValueReceived(cpuInfo: CpuInfo)
    }
}
