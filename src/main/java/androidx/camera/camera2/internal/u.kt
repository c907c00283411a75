/*
 * Runs one of two actions chosen by kind. It casts target and extra to the types that action
 * needs, so each kind must come with matching objects or run throws ClassCastException. Kind 0
 * hands a capture result to a session callback's result listeners, and any other kind passes a
 * billing client version and the context's package name to g_2.a.a.
 */
package androidx.camera.camera2.internal

import android.content.Context
import android.hardware.camera2.TotalCaptureResult
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.iap.g_2
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class u(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val extra: Any,
) : java.lang.Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Drops every listener that reports itself done for this capture result.
                val holder = target as Camera2CameraControlImpl.CameraControlSessionCallback
                // Finished listeners are collected here and removed after the loop, so
                // mResultListeners is not changed while its iterator is in use.
                val set = HashSet<Camera2CameraControlImpl.CaptureResultListener>()
                val it = holder.mResultListeners.iterator()
                while (it.hasNext()) {
                    val listener = it.next()
                    if (listener.onCaptureResult(extra as TotalCaptureResult)) {
                        set.add(listener)
                    }
                }
                if (set.isNotEmpty()) {
                    holder.mResultListeners.removeAll(set)
                }
            }

            else -> {
                val version = target as InAppPurchaseUtils.BillingClientVersion
                val ctx = extra as Context
                // If the crash shield has flagged g_2, the call is skipped, and a throwable from
                // it goes to the handler instead of escaping run.
                if (!CrashShieldHandler.isObjectCrashing(g_2::class.java)) {
                    try {
                        g_2.a.a(version, ctx.packageName)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, g_2::class.java)
                    }
                }
            }
        }
    }
}
