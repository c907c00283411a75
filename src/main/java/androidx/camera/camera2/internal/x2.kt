/*
 * Joins several single-method callbacks in one class, and only the component factory reads kind: 4
 * yields the shared UI executor and any other value delegates to TransportRegistrar.c. The log
 * callback forwards messages to the shared logger. The feature callback starts a repeating job for
 * the ANR report classes, at most once per process, under a class lock and the crash shield.
 */
package androidx.camera.camera2.internal

import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.anrreport.a_2
import com.facebook.internal.instrument.anrreport.d_2
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.FacebookSdk
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.components.ComponentContainer
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.datatransport.TransportRegistrar
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.PlayerLogHelper
import java.util.Collections
import java.util.concurrent.TimeUnit

class x2(
    @JvmField val kind: Int,
) : androidx.camera.core.internal.utils.b_2,
    FeatureManager.Callback,
    TextInputLayout.e_2,
    com.google.firebase.components.ComponentFactory<Any?>,
    PlayerLogHelper.LogCallback {

    /**
     * The timestamp is ignored. The message is evaluated only when a logger is set, so it must be
     * non-null in that case.
     */
    override fun onLog(timestamp: Long, message: String?) {
        AtomicContextHolder.logger?.logMessage(message!!)
    }

    override fun create(component: ComponentContainer): Any? = when (kind) {
        4 -> UiExecutor.INSTANCE
        else -> TransportRegistrar.c(component)
    }

    override fun onCompleted(it: Boolean) {
        if (it) {
            // Starts the periodic detector only once, each step guarded by the crash shield.
            val handlerClass = d_2::class.java
            // The lock on d_2's class, together with the atomic flag below, keeps concurrent
            // completions from starting the job twice.
            synchronized(handlerClass) {
                if (!CrashShieldHandler.isObjectCrashing(handlerClass)) {
                    try {
                        // getAndSet returns the old value, so only the first enabled completion
                        // gets past this point. The flag stays true even if a later step throws.
                        if (d_2.a.getAndSet(true)) {
                            return
                        }
                        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                            // Only this call depends on the auto-log setting, and the scheduling
                            // below runs either way.
                            d_2.a()
                        }
                        if (!CrashShieldHandler.isObjectCrashing(a_2::class.java)) {
                            try {
                                // The first run starts at once, and each later run starts 500 ms
                                // after the previous one ends, not on a fixed rate.
                                a_2.b.scheduleWithFixedDelay(a_2.d, 0L, 500L, TimeUnit.MILLISECONDS)
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, a_2::class.java)
                            }
                        }
                    } catch (e: Throwable) {
                        // A throwable from the outer steps is reported against d_2's class rather
                        // than escaping the callback.
                        CrashShieldHandler.handleThrowable(e, handlerClass)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun copyMapToMetadata(map: HashMap<Any?, Any?>): zzae {
            Collections.unmodifiableMap(HashMap(map))
            return zzae()
        }
    }
}
