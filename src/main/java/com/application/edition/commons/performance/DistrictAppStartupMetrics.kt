/*
 * Immutable set of startup timings; any field not supplied stays at -1.
 */
package com.application.edition.commons.performance

data class DistrictAppStartupMetrics(
    val dexLoadTime: Long = -1,
    val appOnCreateTime: Long = -1,
    val preActivityCreateTime: Long = -1,
    val activityOnCreateTime: Long = -1,
    val tTID: Long = -1,
)
