package com.zomato.karma.deviceInfo

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import android.provider.Settings
import com.zomato.karma.KarmaSdkBridge
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The system and app-install details of the device payload: ids, locale, clock, boot times and the
 * debugging/lock settings. Each value is read when asked for; a failed read is logged through the
 * bridge and sent as UNKNOWN.
 */
class SystemInfoCollector(
    private val karmaSdkBridge: KarmaSdkBridge,
    private val context: Context
) {

    private fun read(block: () -> Any?): String = try {
        block()?.toString() ?: UNKNOWN_VALUE
    } catch (e: Exception) {
        karmaSdkBridge.logAndPrintException(e)
        UNKNOWN_VALUE
    }

    private val packageInfo by lazy {
        context.packageManager.getPackageInfo(context.packageName, 0)
    }

    @get:SuppressLint("HardwareIds")
    val androidId: String
        get() = read { Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) }

    val userAgent: String
        get() = read { System.getProperty("http.agent") }

    val language: String
        get() = read { Locale.getDefault().toLanguageTag() }

    /** The voice-call stream's volume ("voice_volume"). */
    val volume: String
        get() = read {
            (context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        }

    val timezoneName: String
        get() = read { TimeZone.getDefault().id }

    /** The local time with its offset from UTC ("local_time"). */
    val dateTimeOffset: String
        get() = read { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date()) }

    /** Milliseconds since the device booted ("boot_time_point"). */
    val timeSinceLaunch: String
        get() = read { SystemClock.elapsedRealtime() }

    /** The wall-clock time of the boot, in milliseconds ("boot_time"). */
    val launchTime: String
        get() = read { System.currentTimeMillis() - SystemClock.elapsedRealtime() }

    val adbEnabled: String
        get() = read { Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1 }

    val keyGuardSecure: String
        get() = read { (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardSecure }

    val firstInstallTime: String
        get() = read { packageInfo.firstInstallTime }

    val lastUpdateTime: String
        get() = read { packageInfo.lastUpdateTime }

    val developmentSettingInfo: String
        get() = read {
            Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1
        }

    companion object {
        private const val UNKNOWN_VALUE = "UNKNOWN"
    }
}
