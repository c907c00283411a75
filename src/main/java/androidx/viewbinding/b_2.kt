package androidx.viewbinding

import com.library.zomato.jumbo2.tables.LocationMetrics.EventName

/**
 * The location kit's holder that R8 moved into this package: the tracker [a] and the event
 * logger [b] that the app sets, and [c], set once reading the cached location has failed.
 */
object b_2 {
    @JvmField
    var a: Tracker? = null

    @JvmField
    var b: EventLogger? = null

    @JvmField
    var c: Boolean = false

    interface Tracker {
        fun trackLocationEvent(eventName: EventName)

        fun logException(e: Throwable)
    }

    fun interface EventLogger {
        fun logEvent(name: String)
    }
}
