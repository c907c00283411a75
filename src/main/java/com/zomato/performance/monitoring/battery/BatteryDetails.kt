/*
 * Holds one battery reading as a serializable value; both power flags default to null when
 * unknown.
 */
package com.zomato.performance.monitoring.battery

import java.io.Serializable

data class BatteryDetails(
    val level: Int,
    val charging: Boolean,
    val chargeSource: BatteryChargeSource,
    val temperature: Int,
    val powerModeEnabled: Boolean? = null,
    val batteryOptimizationDisabled: Boolean? = null
) : Serializable
