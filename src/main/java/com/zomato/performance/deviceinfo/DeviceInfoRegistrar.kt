/*
 * When the object is first initialized, it registers suppliers that build CPU and memory
 * information from PerformanceMonitor.appContext. The suppliers read the context only when they
 * are invoked, and throw IllegalStateException if it is still null at that point.
 */
package com.zomato.performance.deviceinfo

import com.zomato.performance.monitoring.cpu.CpuInfo
import com.zomato.performance.monitoring.memory.MemoryInfo

object DeviceInfoRegistrar {
    @JvmField
    val defaultValue: Int = 0

    init {
        run {
            CpuInfoMonitoring.initDep(
                cpuInfoSupplier = {
                    CpuInfo.getCpuInfoModel(PerformanceMonitor.appContext ?: error("Application context is null"))
                }
            )
        }
        run {
            MemoryInfoMonitoring.initDep(
                memoryInfoSupplier = {
                    MemoryInfo.getMemoryInfoModel(PerformanceMonitor.appContext ?: error("Application context is null"))
                }
            )
        }
    }
}
