package androidx.media3.exoplayer.upstream

import com.facebook.internal.instrument.InstrumentData
import java.util.Comparator

/**
 * Kind selects the ordering; both arguments must have the type that branch casts to.
 */
class SwitchComparator(@JvmField val kind: Int) : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int =
        when (kind) {
            // Float.compare orders NaN above every other value and -0.0 below 0.0.
            0 -> java.lang.Float.compare((o1 as j_2.a_2).c, (o2 as j_2.a_2).c)

            else -> {
                // InstrumentData.compareTo: a null timestamp on the first argument sorts it first
                // (-1); a null one only on the second returns 1. Non-null values compare in
                // reverse, second against first.
                val other = o2 as InstrumentData
                (o1 as InstrumentData).compareTo(other)
            }
        }
}
