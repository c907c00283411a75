/*
 * Reads the battery broadcast once and builds a BatteryDetails snapshot, or returns null when no
 * broadcast comes back. Level, charging state, plug source and temperature are taken from the
 * intent's extras. Power-save mode is read from vendor settings on two manufacturers only and
 * stays null elsewhere. batteryOptimizationDisabled is never set here.
 */
package com.zomato.performance.monitoring.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat

internal suspend fun getBatteryDetails(context: Context): BatteryDetails? {
    val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    // A null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without subscribing to
    // later updates.
    val batteryStatus = ContextCompat.registerReceiver(context.applicationContext, null, ifilter, null, null, ContextCompat.RECEIVER_EXPORTED) ?: return null
    val status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
    // A full battery counts as charging as well.
    val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    // Converts to a percentage: level 45 of scale 50 gives 45 / 50.0 * 100 = 90; a missing level
    // or scale gives -1.
    val batteryLevel =  if (scale > 0 && level >= 0) (level / scale.toDouble() * 100).toInt() else -1
    val chargePlug: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
    val source = mapBatterySource(chargePlug)
    // The extra is in tenths of a degree, so 365 becomes 36; a missing value gives -1 / 10, which
    // truncates to 0.
    val temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE,-1) / 10
    var powerSaveModeEnabled : Boolean? = null
    // Any failure in the setting reads is caught, which leaves the power mode null.
    try {
        val manufacturer = Build.MANUFACTURER.lowercase()
        if (manufacturer.contains("xiaomi")) {
            powerSaveModeEnabled = Settings.System.getInt(
                context.applicationContext.contentResolver,
                "POWER_SAVE_MODE_OPEN"
            ) == 1
        } else if (manufacturer.contains("huawei")) {
            powerSaveModeEnabled = Settings.System.getInt(
                context.applicationContext.contentResolver,
                "SmartModeStatus"
            ) == 4
        }
    }catch (e : Exception) {
        // Vendor setting may be absent; power mode stays unknown
    }

    return BatteryDetails(batteryLevel, isCharging, source, temperature, powerSaveModeEnabled)
}

/**
 * An unplugged value, a missing extra and any plug type not listed all map to UNKNOWN.
 */
private fun mapBatterySource(chargePlug: Int): BatteryChargeSource = when (chargePlug) {
    BatteryManager.BATTERY_PLUGGED_AC -> BatteryChargeSource.AC
    BatteryManager.BATTERY_PLUGGED_USB -> BatteryChargeSource.USB
    BatteryManager.BATTERY_PLUGGED_WIRELESS -> BatteryChargeSource.WIRELESS
    else -> BatteryChargeSource.UNKNOWN
}
