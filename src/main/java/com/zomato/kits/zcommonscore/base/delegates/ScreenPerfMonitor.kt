/*
 * Holds one screen's memory and CPU aggregators, each created lazily. resetStats clears their
 * counters, histories and latest samples, then passes this monitor to the registry communicator,
 * if one is set.
 */
package com.zomato.kits.zcommonscore.base.delegates

import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.performance.monitoring.cpu.CpuStatsAggregator
import com.zomato.performance.monitoring.memory.MemoryStatsAggregator

class ScreenPerfMonitor {
  private val monitorName by lazy { this::class.java.simpleName }
  /**
   * This is the construction time in milliseconds, so two monitors built in the same millisecond
   * share a value.
   */
  val uniqueHash = System.currentTimeMillis().toString()
  val memoryStats by lazy { MemoryStatsAggregator() }
  val cpuStats by lazy { CpuStatsAggregator() }

  /**
   * Calling this creates both lazy aggregators even if they were never used before.
   */
  fun resetStats() {
    memoryStats.run {
      sampleIndex = 0
      storedStats.clear()
      latestInfo = null
    }
    cpuStats.run {
      storedCount = 0
      statsHistory.clear()
      lastCpuInfo = null
    }
    memoryStats.someOutputYouDontCare()
    cpuStats.someOutputYouDontCare()
    CoreConfigsRegistry.communicator?.onStatsReset(baseScreen = this)
  }

  fun MemoryStatsAggregator.someOutputYouDontCare() = true

  fun CpuStatsAggregator.someOutputYouDontCare() = false
}
