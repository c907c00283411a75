/*
 * Bundles several unrelated callbacks behind one class whose constructor int is kept in a, though
 * create never branches on it and always returns the AbtRegistrar result for the container. invoke
 * only casts the listener, and onComplete stores a readiness result on PaymentSdk and reports it.
 * The companion holds stateless static helpers that hash text arithmetically, tag a field
 * descriptor, put two map entries and join strings. The only shared state is the static
 * isReadyToPay field, which onComplete writes and then reads back.
 */
package androidx.camera.core.internal

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.mlkit_vision_text_common.zzct
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.zomato.ui.atomiclib.data.GradientColorData

import java.util.HashMap

class e_2(@JvmField val a: Int) :
    androidx.media3.common.util.ListenerSet.Event<Any?>,
    com.google.firebase.components.ComponentFactory<Any?>,
    OnCompleteListener<Any?> {

    /**
     * The owner argument is discarded; only a reaches the primary constructor.
     */
    constructor(owner: Any?, a: Int) : this(a)

    override fun create(container: ComponentContainer): Any? {
        return when (a) {
            // Case 9 builds the AbtRegistrar component; the sessions registrar's case is left out
            // (the served jar keeps that registrar internal).
            else -> AbtRegistrar.a(container)
        }
    }

    override fun invoke(listener: Any) {
        listener as androidx.media3.exoplayer.analytics.b_2
    }

    /**
     * getResult with ApiException rethrows an API failure as that type, which is caught and stored
     * as null, so isReadyToPay ends as true, false or null.
     */
    override fun onComplete(completedTask: Task<Any?>) {
        payments.zomato.paymentkit.PaymentSdk.isReadyToPay = try {
            completedTask.getResult(ApiException::class.java) as Boolean?
        } catch (e: ApiException) {
            null
        }
        // The tracked code is "1" for true, "0" for false and "2" for null, so a caught
        // ApiException reports "2".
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
            // Adds base to the string hash, then multiplies, with Int overflow wrapping silently;
            // for example "a" hashes to 97, so base 3 and multiplier 31 give (97 + 3) * 31 = 3100.
            return (text.hashCode() + base) * multiplier
        }

        // Adds a tag annotation to the descriptor builder and builds it.
        @JvmStatic
        fun e(tag: Int, builder: com.google.firebase.encoders.FieldDescriptor.Builder): com.google.firebase.encoders.FieldDescriptor {
            val tagAnnotation = zzct()
            tagAnnotation.zza(tag)
            builder.withProperty(tagAnnotation.zzb())
            // withProperty runs before build so that the returned descriptor carries the tag.
            return builder.build()
        }

        @JvmStatic
        fun g(
            map: HashMap<Int?, String?>,
            firstKey: Int?,
            firstValue: String?,
            secondKey: Int,
            secondValue: String?
        ): Int? {
            // The entries go in this order, so if both keys are equal the second value overwrites
            // the first; only the boxed second key is returned.
            map.put(firstKey, firstValue)
            val boxedKey: Int? = secondKey
            map.put(boxedKey, secondValue)
            return boxedKey
        }

        @JvmStatic
        fun h(prefix: String, suffix: String?): String {
            // A null suffix is appended as the text "null", so h("x", null) gives "xnull".
            return StringBuilder(prefix).append(suffix).toString()
        }

        @JvmStatic
        fun i(builder: StringBuilder, data: GradientColorData?, separator: Char): String {
            // The caller's builder keeps the appended text, and the result is the builder's whole
            // contents, not just the new part; null data appends "null".
            builder.append(data)
            builder.append(separator)
            return builder.toString()
        }
    }
}
