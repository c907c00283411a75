package com.zomato.performance.deviceinfo

import com.zomato.performance.monitoring.cpu.CpuInfo
import com.zomato.performance.monitoring.memory.MemoryInfo

object DeviceInfoRegistrar {
    @JvmField
    val defaultValue: Int = 0

    init {
        lazy {
            CpuInfoMonitoring.initDep(
                cpuInfoSupplier = {
                    CpuInfo.getCpuInfoModel(PerformanceMonitor.appContext ?: error("Application context is null"))
                }
            )
        }
        lazy {
            MemoryInfoMonitoring.initDep(
                memoryInfoSupplier = {
                    MemoryInfo.getMemoryInfoModel(PerformanceMonitor.appContext ?: error("Application context is null"))
                }
            )
        }
    }
}
