/*
 * Reads the device's hardware and identity values as strings, fresh on every access of a property.
 * Every property except os runs through read, which turns a null result into UNKNOWN and a thrown
 * Exception into a logged UNKNOWN. A null manager passed in gives UNKNOWN for the values that need
 * it.
 */
package com.zomato.karma.deviceInfo

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaDrm
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.zomato.karma.KarmaSdkBridge
import java.util.UUID

/**
 * The hardware details of the device payload: model, screen, battery, processor, sensors and the
 * device-bound ids. Each value is read when asked for; a failed read is logged through the bridge
 * and sent as UNKNOWN.
 */
class DeviceInfoSnapshot(
    private val telephonyManager: TelephonyManager?,
    private val sensorManager: SensorManager?,
    private val batteryManager: BatteryManager?,
    private val karmaSdkBridge: KarmaSdkBridge,
    private val activityManager: ActivityManager?,
    private val context: Context
) {

    /**
     * Turns the block's result into text with toString, so a float ratio of 2.2222223f is sent as
     * "2.2222223".
     */
    private fun read(block: () -> Any?): String = try {
        block()?.toString() ?: UNKNOWN_VALUE
    } catch (e: Exception) {
        // The failure is logged before the fallback is returned, so a getter's caller never sees
        // the exception.
        karmaSdkBridge.logAndPrintException(e)
        UNKNOWN_VALUE
    }

    val deviceName: String
        get() = read { Build.DEVICE }

    /** The model ("device_model"). */
    val devicePlatform: String
        get() = read { Build.MODEL }

    /**
     * A constant that skips read, so it never reports UNKNOWN.
     */
    val os: String
        get() = "Android"

    val osVersion: String
        get() = read { Build.VERSION.RELEASE }

    /**
     * Pixel values from the bridge; screenSize reads the same two values again.
     */
    val screenWidth: String
        get() = read { karmaSdkBridge.screenWidthInPixels }

    val screenHeight: String
        get() = read { karmaSdkBridge.screenHeightInPixels }

    /** Height over width ("screen_length_width_ratio"). */
    val screenSize: String
        get() = read {
            // With a width of 2400 and a height of 1080 this gives 0.45; a width of zero or less
            // gives null, so UNKNOWN instead of a division by zero.
            val width = karmaSdkBridge.screenWidthInPixels
            if (width > 0) karmaSdkBridge.screenHeightInPixels.toFloat() / width else null
        }

    /**
     * getInt without a default throws SettingNotFoundException when the setting is absent, which
     * read turns into UNKNOWN.
     */
    val brightness: String
        get() = read { Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS) }

    /**
     * An empty ABI list gives null, so UNKNOWN.
     */
    val architecture: String
        get() = read { Build.SUPPORTED_ABIS.firstOrNull() }

    val batteryPercentage: String
        get() = read { batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) }

    /** Whether the battery is charging ("battery_charging"). */
    val batteryStatus: String
        get() = read { batteryManager?.isCharging }

    val hardware: String
        get() = read { Build.HARDWARE }

    val brand: String
        get() = read { Build.BRAND }

    val manufacturer: String
        get() = read { Build.MANUFACTURER }

    /** The number of sensors ("sensor_count"). */
    val sensors: String
        get() = read { sensorManager?.getSensorList(Sensor.TYPE_ALL)?.size }

    /**
     * Processors available to the runtime at the time of the read.
     */
    val processorCount: String
        get() = read { Runtime.getRuntime().availableProcessors() }

    /** The processor's maker ("cpu_vendor"); before Android 12 the board's hardware name. */
    val processorHardware: String
        get() = read { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Build.SOC_MANUFACTURER else Build.HARDWARE }

    /**
     * true only for the GSM phone type; any other type gives false.
     */
    val isGSM: String
        get() = read { telephonyManager?.let { it.phoneType == TelephonyManager.PHONE_TYPE_GSM } }

    /** The Widevine device-unique id, in hex. */
    val drmId: String
        get() = read {
            // The MediaDrm constructor throws for an unsupported scheme, which read catches.
            val drm = MediaDrm(WIDEVINE_UUID)
            try {
                // Each byte becomes two lowercase hex digits, so 10 gives "0a" and -1 gives "ff".
                drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID).joinToString("") { "%02x".format(it) }
            } finally {
                // close is used from Android 9 and release before it; the finally frees the
                // MediaDrm even when reading the property throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) drm.close() else @Suppress("DEPRECATION") drm.release()
            }
        }

    /** The Google services framework id, in hex. */
    @get:SuppressLint("Recycle")
    val gsfId: String
        get() = read {
            // use closes the cursor; a null cursor gives null, so UNKNOWN.
            context.contentResolver.query(GSF_URI, null, null, arrayOf("android_id"), null)?.use { cursor ->
                if (cursor.moveToFirst() && cursor.columnCount >= 2) {
                    // The second column is parsed as a decimal Long and printed in hex, so 255
                    // becomes "ff"; text that isn't a number gives UNKNOWN.
                    cursor.getString(1)?.toLongOrNull()?.let { java.lang.Long.toHexString(it) }
                } else null
            }
        }

    val openGLESVersion: String
        get() = read { activityManager?.deviceConfigurationInfo?.glEsVersion }

    companion object {
        /**
         * The text sent for every null or failed read.
         */
        private const val UNKNOWN_VALUE = "UNKNOWN"
        /**
         * The scheme that drmId opens MediaDrm with.
         */
        private val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
        /**
         * The provider that gsfId queries.
         */
        private val GSF_URI: Uri = Uri.parse("content://com.google.android.gsf.gservices")
    }
}
