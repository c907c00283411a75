package com.zomato.performance.monitoring.cpu

import android.system.Os
import android.system.OsConstants
import java.io.File

/**
 * Reads the device's CPU facts that the usage sampling divides by.
 */
class CpuUtils {
    /** Cores the kernel lists under /sys/devices/system/cpu, online or not. */
    val totalNumberOfCores: Long by lazy {
        val count = File("/sys/devices/system/cpu/").listFiles { file ->
            file.name.matches(Regex("cpu[0-9]+"))
        }?.size ?: 0
        if (count > 0) count.toLong() else Runtime.getRuntime().availableProcessors().toLong()
    }

    /** Clock ticks per second, the unit of the times in /proc/<pid>/stat. */
    val clockSpeedInHz: Long by lazy {
        try {
            Os.sysconf(OsConstants._SC_CLK_TCK).takeIf { it > 0 } ?: DEFAULT_CLOCK_TICKS
        } catch (e: Exception) {
            DEFAULT_CLOCK_TICKS
        }
    }

    private companion object {
        const val DEFAULT_CLOCK_TICKS = 100L
    }
}
