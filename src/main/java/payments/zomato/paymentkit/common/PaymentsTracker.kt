package payments.zomato.paymentkit.common

import java.io.Serializable

/**
 * The host's error tracking for the payments SDK; kept in saved state, so it is Serializable.
 * The SDK reports through trackException and trackError in payments.zomato.paymentkit.tracking.
 */
interface PaymentsTracker : Serializable {
    fun onException(exception: Exception, extras: Map<String, String>?)

    fun onError(source: String?, name: String, message: String?)
}
