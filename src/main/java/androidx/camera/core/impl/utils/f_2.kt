/*
 * Pairs no-op listener and consumer callbacks with static helpers for a straight-line residual,
 * joining three strings, null-checked locale lowercasing and appending prefix-plus-boolean text to
 * a list.
 */
package androidx.camera.core.impl.utils

import androidx.media3.common.FlagSet
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import java.util.Locale
import kotlin.jvm.internal.Intrinsics

class f_2 : ListenerSet.IterationFinishedEvent<Any?>, Consumer<Any?> {
    override fun invoke(listenerObj: Any, flags: FlagSet) {
        // Throws ClassCastException only for a non-null listenerObj of another type; the result is
        // discarded.
        listenerObj as androidx.media3.exoplayer.analytics.b_2?
    }

    override fun accept(t: Any) {
    }

    companion object {
        @JvmStatic
        fun computeResidual(m: Float, x: Float, b: Float, yActual: Float): Float {
            // Example: m=2, x=3, b=1 predicts 7, so yActual=10 gives 3.
            val yPred = (m * x) + b
            return yActual - yPred
        }

        @JvmStatic
        fun concatThree(a: String?, b: String?, c: String?): String {
            val p = a
            val q = b
            val r = c
            // Null parts become the text null, so ("a", null, "c") gives "anullc".
            return p + q + r
        }

        @JvmStatic
        fun toLowerCaseLocale(
            locale: Locale?,
            localeMessage: String?,
            value: String,
            targetLocale: Locale,
            resultMessage: String?
        ): String {
            // locale is only null-checked; the lowering uses targetLocale.
            Intrinsics.checkNotNullExpressionValue(locale, localeMessage)
            val lower = value.lowercase(targetLocale)
            Intrinsics.checkNotNullExpressionValue(lower, resultMessage)
            return lower
        }

        @JvmStatic
        fun appendToList(prefix: String, flag: Boolean, out: ArrayList<String?>) {
            // ("x=", true) adds "x=true".
            out.add(StringBuilder(prefix).append(flag).toString())
        }
    }
}
