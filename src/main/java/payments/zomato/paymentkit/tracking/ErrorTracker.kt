/*
 * Sends exception reports to the host's PaymentsTracker through its trackException extension.
 * track and trackException need a tracker to be present. trackError takes a nullable one and
 * passes its report on only when there is a tracker.
 */
package payments.zomato.paymentkit.tracking

import payments.zomato.paymentkit.common.PaymentsTracker

/**
 * Reports an exception to the host's tracker; with no tracker it is dropped.
 */
object ErrorTracker {

    @JvmStatic
    fun trackException(tracker: PaymentsTracker, exception: Exception, extras: Map<String, String>?) =
        tracker.trackException(exception, extras)

    @JvmStatic
    fun track(tracker: PaymentsTracker, exception: Exception, extras: Map<String, String>? = null) =
        trackException(tracker, exception, extras)

    @JvmStatic
    fun trackError(tracker: PaymentsTracker?, exception: Exception, extras: Map<String, String>?) {
        tracker?.let { trackException(it, exception, extras) }
    }
}
