package payments.zomato.paymentkit.common

import java.io.Serializable

/**
 * The host's error tracking for the payments SDK; kept in saved state, so it is Serializable.
 */
interface PaymentsTracker : Serializable {
    fun trackException(exception: Exception, extras: Map<String, String>?)

    fun trackError(source: String?, name: String, message: String? = null)
}
