package androidx.camera.core.internal

import androidx.media3.common.util.Util as D
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.extractor.DefaultExtractorsFactory

import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.mlkit_vision_text_common.zzct
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer as t
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.zomato.ui.atomiclib.data.GradientColorData

import java.lang.reflect.Constructor
import java.util.HashMap

/**
 * One class serves several unrelated single-method interfaces; [a] picks the behaviour where a
 * method's result depends on it.
 */
class e_2(@JvmField val a: Int) :
    androidx.media3.common.util.ListenerSet.Event<Any?>,
    MediaCodecUtil.f_2<Any?>,
    DefaultExtractorsFactory.a_2.a_3,
    com.clevertap.android.sdk.task.d_2,
    FeatureManager.Callback,
    com.google.firebase.components.ComponentFactory<Any?>,
    OnCompleteListener<Any?> {

    constructor(owner: Any?, a: Int) : this(a)

    // Loads the optional MIDI extractor reflectively.
    override fun a(): Constructor<*> {
        // The field is read before the lookup, so the class's static state is touched first.
        DefaultExtractorsFactory.e
        // Throws ClassNotFoundException when the MIDI module is absent; the caller is left to
        // handle that.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(androidx.media3.extractor.Extractor::class.java)
            .getConstructor()
    }

    // Prefers software codecs and rejects the raw MTK audio decoder on older API levels.
    override fun c(codecInfo: Any?): Int {
        // Returns 1 for names starting "OMX.google" or "c2.android", -1 only for
        // "OMX.MTK.AUDIO.DECODER.RAW" when D.a is below 26, and 0 for all others.
        val name = (codecInfo as MediaCodecInfo).name
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            return if (D.SDK_INT >= 26 || name != "OMX.MTK.AUDIO.DECODER.RAW") 0 else -1
        }
        return 1
    }

    override fun create(container: t): Any? {
        return when (a) {
            // Case 9 builds the AbtRegistrar component; every other value of [a] falls through to
            // the sessions registrar.
            9 -> AbtRegistrar.a(container)
            else -> FirebaseSessionsRegistrar.f(container)
        }
    }

    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            // Each level first asks crash-shield whether the target is disabled, and any Throwable
            // is reported to it rather than thrown.
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.integrity.SensitiveParamsManager::class.java)) {
                try {
                    // Once [b] is true the settings are not fetched again; it stays false while
                    // both collections are empty, so a later call retries.
                    if (!com.facebook.appevents.integrity.g_2.b) {
                        val manager = com.facebook.appevents.integrity.SensitiveParamsManager
                        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(manager)) {
                            try {
                                val settings =
                                    FetchedAppSettingsManager.queryAppSettings(com.facebook.FacebookSdk.getApplicationId(), false)
                                if (settings != null) {
                                    manager.a(settings.sensitiveParams)
                                }
                            } catch (th: Throwable) {
                                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, manager)
                            }
                        }
                        // Marked as loaded only when at least one of the two collections got entries.
                        com.facebook.appevents.integrity.g_2.b =
                            !com.facebook.appevents.integrity.g_2.c.isEmpty() ||
                                !com.facebook.appevents.integrity.g_2.d.isEmpty()
                    }
                } catch (th: Throwable) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, com.facebook.appevents.integrity.SensitiveParamsManager::class.java)
                }
            }
        }
    }

    override fun invoke(listener: Any) {
        listener as androidx.media3.exoplayer.analytics.b_2
    }

    override fun onComplete(completedTask: Task<Any?>) {
        // The result is stored before logging, so the shared field holds the latest health-check
        // outcome even if tracking fails.
        payments.zomato.paymentkit.PaymentSdk.isReadyToPay = completedTask.getResult(ApiException::class.java) as Boolean?
        val isReady = payments.zomato.paymentkit.PaymentSdk.isReadyToPay
        payments.zomato.paymentkit.tracking.PaymentTracker.trackEvent(
            "SDKUpiGpayHealthCheckStatus",
            28,
            if (isReady != null) if (isReady) "1" else "0" else "2",
            null,
            null,
            null
        )
    }

    companion object {
        @JvmStatic
        fun b(base: Int, multiplier: Int, text: String): Int {
            // For example, a text whose hashCode is 10 with base 5 and multiplier 31 gives (10 +
            // 5) * 31 = 465; the arithmetic overflows silently.
            return (text.hashCode() + base) * multiplier
        }

        // Adds a tag annotation to the descriptor builder and builds it.
        @JvmStatic
        fun e(tag: Int, builder: com.google.firebase.encoders.FieldDescriptor.Builder): com.google.firebase.encoders.FieldDescriptor {
            val tagAnnotation = zzct()
            tagAnnotation.zza(tag)
            builder.withProperty(tagAnnotation.zzb())
            return builder.build()
        }

        /**
         * Puts both pairs into the map in order, so an equal second key overwrites the first
         * value, and returns the boxed second key.
         */
        @JvmStatic
        fun g(
            map: HashMap<Int?, String?>,
            firstKey: Int?,
            firstValue: String?,
            secondKey: Int,
            secondValue: String?
        ): Int? {
            map.put(firstKey, firstValue)
            val boxedKey: Int? = secondKey
            map.put(boxedKey, secondValue)
            return boxedKey
        }

        @JvmStatic
        fun h(prefix: String, suffix: String?): String {
            // A null suffix is appended as the text "null".
            return StringBuilder(prefix).append(suffix).toString()
        }

        @JvmStatic
        fun i(builder: StringBuilder, data: GradientColorData?, separator: Char): String {
            // A null data is appended as "null"; the builder is mutated and its full contents are
            // returned.
            builder.append(data)
            builder.append(separator)
            return builder.toString()
        }
    }
}
