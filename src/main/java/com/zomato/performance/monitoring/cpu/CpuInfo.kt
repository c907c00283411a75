package com.zomato.performance.monitoring.cpu

import java.io.Serializable

/**
 * Usage is relative to all cores, so 100 means every core fully busy.
 */
data class CpuInfo(
    val totalNumberOfCores: Long,
    val clockSpeedInHz: Long,
    val availableNumberOfCores: Int,
    var relAvgUsagePercent: Float
) : Serializable
