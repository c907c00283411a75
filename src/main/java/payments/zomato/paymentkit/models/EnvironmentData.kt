package payments.zomato.paymentkit.models

import java.io.Serializable

/**
 * Endpoints and basic-auth credentials the payments SDK talks to; kept in saved state, so it is
 * Serializable.
 */
data class EnvironmentData(
    val paymentsBaseUrl: String,
    val paymentsAuth: String? = null,
    val wineCellarBaseUrl: String? = null,
    val wineCellarAuth: String? = null,
    val clientBaseUrl: String? = null,
    val clientAuth: String? = null,
    val clientCookie: String? = null,
    val gatewayBaseUrl: String? = null,
) : Serializable {
    val paymentsBasicAuth: String? get() = paymentsAuth
    val clientBasicAuth: String? get() = clientAuth
    val clientCookieName: String? get() = clientCookie
}
