package payments.zomato.paymentkit.common

import java.io.Serializable

/**
 * The host's error tracking for the payments SDK; kept in saved state, so it is Serializable.
 * The SDK reports through trackException and trackError in payments.zomato.paymentkit.tracking,
 * and its events through PaymentTracker.
 */
interface PaymentsTracker : Serializable {
    fun onException(exception: Exception, extras: Map<String, String>?)

    fun onError(source: String?, name: String, message: String?)

    /** A named SDK event with its non-null attributes; a host that keeps no analytics ignores it. */
    fun onEvent(name: String, attributes: Map<String, String>) {}
}
