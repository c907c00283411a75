package androidx.viewbinding

import com.library.zomato.jumbo2.tables.LocationMetrics.EventName

/**
 * The location kit's holder that R8 moved into this package: the tracker [tracker] and the event
 * logger [eventLogger] that the app sets, and [cacheReadFailed], set once reading the cached location has failed.
 */
object LocationKitHolder {
    @JvmField
    var tracker: Tracker? = null

    @JvmField
    var eventLogger: EventLogger? = null

    @JvmField
    var cacheReadFailed: Boolean = false

    interface Tracker {
        fun trackLocationEvent(eventName: EventName)

        fun logException(e: Throwable)
    }

    fun interface EventLogger {
        fun logEvent(name: String)
    }
}
