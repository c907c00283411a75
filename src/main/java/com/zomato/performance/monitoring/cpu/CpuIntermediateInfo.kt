/*
 * Holds one sample: seconds since process start and the process's total CPU seconds.
 */
package com.zomato.performance.monitoring.cpu

data class CpuIntermediateInfo(val processTimeInSec: Long, val cpuTimeInSec: Long)
