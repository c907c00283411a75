package com.zomato.performance.monitoring.cpu

import android.content.Context
import java.io.Serializable

/**
 * Usage is relative to all cores, so 100 means every core fully busy.
 */
data class CpuInfo(
    val totalNumberOfCores: Long,
    val clockSpeedInHz: Long,
    val availableNumberOfCores: Int,
    var relAvgUsagePercent: Float
) : Serializable {
    companion object {
        /** The core counts and clock of this device, read now; one reading has no usage to compare, so it is 0. */
        @JvmStatic
        fun getCpuInfoModel(context: Context): CpuInfo {
            val cpuUtils = CpuUtils()
            return CpuInfo(
                cpuUtils.totalNumberOfCores,
                cpuUtils.clockSpeedInHz,
                Runtime.getRuntime().availableProcessors(),
                0f
            )
        }
    }
}
