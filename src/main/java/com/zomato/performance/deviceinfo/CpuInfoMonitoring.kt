package com.zomato.performance.deviceinfo

import com.zomato.performance.monitoring.cpu.CpuInfo

/** Holds the supplier that reads the device's CPU facts, handed in by DeviceInfoRegistrar. */
object CpuInfoMonitoring {
    var cpuInfoSupplier: (() -> CpuInfo)? = null
        private set

    fun initDep(cpuInfoSupplier: () -> CpuInfo) {
        this.cpuInfoSupplier = cpuInfoSupplier
    }
}
