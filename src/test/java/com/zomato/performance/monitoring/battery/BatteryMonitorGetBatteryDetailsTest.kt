/*
 * Checks getBatteryDetails, which reads the sticky ACTION_BATTERY_CHANGED broadcast into a
 * BatteryDetails holding the level as a percentage of the scale, whether the battery is charging,
 * the plug source and the temperature in whole degrees. With no sticky broadcast the result is
 * null. A zero scale gives level -1, a missing plug extra gives UNKNOWN, and a missing temperature
 * gives 0.
 */
package com.zomato.performance.monitoring.battery

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryMonitorGetBatteryDetailsTest {

    /**
     * A getter, so each use fetches the current test application instead of one captured when the
     * class was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    // Posts the sticky battery broadcast the system keeps, then reads the details from it.
    private fun detailsFor(vararg extras: Pair<String, Int>): BatteryDetails? {
        val intent = Intent(Intent.ACTION_BATTERY_CHANGED)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        @Suppress("DEPRECATION")
        context.sendStickyBroadcast(intent)
        return runBlocking { getBatteryDetails(context) }
    }

    @Test
    fun theBatteryBroadcastGivesLevelPercentChargingSourceAndWholeDegrees() {
        val details = detailsFor(
            BatteryManager.EXTRA_LEVEL to 45, BatteryManager.EXTRA_SCALE to 50,
            BatteryManager.EXTRA_STATUS to BatteryManager.BATTERY_STATUS_CHARGING,
            BatteryManager.EXTRA_PLUGGED to BatteryManager.BATTERY_PLUGGED_USB,
            BatteryManager.EXTRA_TEMPERATURE to 315,
        )
        // 45 of 50 gives 90 percent; the temperature extra is in tenths of a degree, so 315
        // becomes 31 and the half degree is cut off; the last field is null.
        assertEquals(BatteryDetails(90, true, BatteryChargeSource.USB, 31, null), details)
    }

    @Test
    fun noBroadcastGivesNoDetailsAndMissingReadingsGiveTheUnknownValues() {
        // Nothing sticky has been sent yet in this test, so there is no broadcast to read.
        assertNull(runBlocking { getBatteryDetails(context) })
        // a full battery counts as charging; a zero scale leaves the level unknown
        val full = detailsFor(
            BatteryManager.EXTRA_LEVEL to 100, BatteryManager.EXTRA_SCALE to 0,
            BatteryManager.EXTRA_STATUS to BatteryManager.BATTERY_STATUS_FULL,
        )
        // STATUS_FULL counts as charging; with no plug extra the source is UNKNOWN, and with no
        // temperature extra the temperature is 0.
        assertEquals(BatteryDetails(-1, true, BatteryChargeSource.UNKNOWN, 0, null), full)
        val unplugged = detailsFor(
            BatteryManager.EXTRA_LEVEL to 20, BatteryManager.EXTRA_SCALE to 100,
            BatteryManager.EXTRA_STATUS to BatteryManager.BATTERY_STATUS_DISCHARGING,
            BatteryManager.EXTRA_PLUGGED to BatteryManager.BATTERY_PLUGGED_AC,
        )
        // DISCHARGING means not charging even with AC plugged: the charging flag follows the
        // status and the source follows the plug extra.
        assertEquals(BatteryDetails(20, false, BatteryChargeSource.AC, 0, null), unplugged)
    }
}
