/*
 * Serializable holder for a device's CPU information, memory information and RAM size, with RAM
 * defaulting to zero.
 */
package com.zomato.performance.deviceinfo

import com.zomato.performance.monitoring.cpu.CpuInfo
import com.zomato.performance.monitoring.memory.MemoryInfo
import java.io.Serializable

data class DeviceInfo(
    var deviceCpuInfo: CpuInfo? = null, // device CPU information
    var deviceMemoryInfo: MemoryInfo? = null, // device Memory information
    var deviceRam: Long = 0L
) : Serializable
