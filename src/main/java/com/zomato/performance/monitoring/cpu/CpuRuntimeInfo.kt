/*
 * Holds the process's whole CPU seconds and its raw start-time field.
 */
package com.zomato.performance.monitoring.cpu

import java.io.Serializable

data class CpuRuntimeInfo(val cpuTimeInSec: Long, val startTime: Long) : Serializable
