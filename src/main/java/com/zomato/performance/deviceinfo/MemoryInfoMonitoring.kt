package com.zomato.performance.deviceinfo

import com.zomato.performance.monitoring.memory.MemoryInfo

/** Holds the supplier that reads a memory sample, handed in by DeviceInfoRegistrar. */
object MemoryInfoMonitoring {
    var memoryInfoSupplier: (() -> MemoryInfo)? = null
        private set

    fun initDep(memoryInfoSupplier: () -> MemoryInfo) {
        this.memoryInfoSupplier = memoryInfoSupplier
    }
}
