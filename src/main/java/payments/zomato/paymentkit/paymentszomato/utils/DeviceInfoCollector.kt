/*
 * Gathers seven device facts as string pairs and returns them as one map. Each probe runs in its
 * own try block, so a failing probe gives a fallback value ("UNKNOWN", "", -1 or 1) instead of
 * aborting the whole map. Carrier, memory, disk and font failures are also reported to the SDK
 * tracker when one is set. The root check combines three private probes, and the last of them
 * starts a shell process.
 */
package payments.zomato.paymentkit.paymentszomato.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.tracking.ErrorTracker

fun collectDeviceInfo(): Map<String, String> {
    val telephonyManager = ResourceUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    val carrierName = try {
        // A null manager, a null operator name and an empty operator name all fall through to
        // "UNKNOWN".
        telephonyManager?.networkOperatorName
            .takeIf { !it.isNullOrEmpty() } ?: "UNKNOWN"
    } catch (e: Exception) {
        PaymentSdk.tracker?.let { ErrorTracker.trackException(it, e, null) }
        "UNKNOWN"

    }

    val carrier = "sim-carrier" to "$carrierName"
    // Formatted as width*height, e.g. "1080*2400".
    val screenRes = "screen-resolution" to "${ViewUtils2.getScreenWidth()}*${ViewUtils2.getScreenHeight()}"
    val uptime = "uptime" to SystemClock.uptimeMillis().toString()
    // Root-check failures are not tracked, and the value is then an empty string rather than
    // "false".
    val isDeviceRooted = try {
        ("x-device-is-rooted" to isDeviceRooted().toString())
    } catch (e: Exception) {
        "x-device-is-rooted" to ""
    }
    var availMem: Long
    try {
        val activityManager: ActivityManager? by lazy {
            ResourceUtils.getContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        }
        val mi = ActivityManager.MemoryInfo()
        // If the manager is null this call is skipped, and availMem keeps the freshly built
        // MemoryInfo's value rather than -1.
        activityManager?.getMemoryInfo(mi)
        availMem = mi.availMem

    }
    catch (ex: Exception){
        availMem = -1L
        PaymentSdk.tracker?.let { ErrorTracker.trackException(it, ex, null) }
    }
    val memInfo = "available-memory" to availMem.toString()
    var diskSpace: Long
    try {
        // The value is a count of free blocks, not a count of bytes.
        diskSpace = StatFs(Environment.getDataDirectory().path).availableBlocksLong
    }
    catch (ex: Exception){
        diskSpace = -1L
        PaymentSdk.tracker?.let { ErrorTracker.trackException(it, ex, null) }
    }
    val avaialbleDiskSpace = "available-disk-space" to diskSpace.toString()
    val fontScale = try {
        // Throws when the setting is absent, and the catch then reports 1, the normal scale.
        Settings.System.getFloat(ResourceUtils.getContext().contentResolver, Settings.System.FONT_SCALE);
    } catch (ex: Exception) {
        PaymentSdk.tracker?.let { ErrorTracker.trackException(it, ex, null) }
        1f
    }
    val deviceFontScale = "device-font-size" to fontScale.toString()
    return mapOf(
        carrier, screenRes, uptime, isDeviceRooted,
        memInfo, avaialbleDiskSpace, deviceFontScale
    )
}

private fun isDeviceRooted(): Boolean {
    // Short-circuits, so the file probe and the process probe run only when the earlier probes
    // find nothing.
    return checkRootMethod1() || checkRootMethod2() || checkRootMethod3()
}

private fun checkRootMethod1(): Boolean {
    val buildTags = Build.TAGS
    // True only when the build tags contain "test-keys"; null tags give false.
    return buildTags != null && buildTags.contains("test-keys")
}

fun checkRootMethod2(): Boolean {
    val paths = arrayOf(
        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
        "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
        "/system/sd/xbin/su", "/system/bin/failsafe/su",
        "/data/local/su", "/su/bin/su"
    )
    return paths.any { File(it).exists() }
}

private fun checkRootMethod3(): Boolean {
    var process: Process? = null
    return try {
        // True when `which su` prints any line. Any Throwable gives false, and the finally block
        // destroys the process on both paths.
        process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
        BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
    } catch (t: Throwable) {
        false
    } finally {
        process?.destroy()
    }
}
