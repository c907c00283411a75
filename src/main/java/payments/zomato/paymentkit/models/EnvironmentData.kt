package payments.zomato.paymentkit.models

import java.io.Serializable

/**
 * Endpoints and basic-auth credentials the payments SDK talks to; kept in saved state, so it is
 * Serializable.
 */
class EnvironmentData(
    val paymentsBaseUrl: String,
    paymentsAuth: String? = null,
    val wineCellarBaseUrl: String? = null,
    val wineCellarAuth: String? = null,
    val clientBaseUrl: String? = null,
    clientAuth: String? = null,
    clientCookie: String? = null,
    val gatewayBaseUrl: String? = null,
) : Serializable {
    val paymentsBasicAuth: String? = paymentsAuth
    val clientBasicAuth: String? = clientAuth
    val clientCookieName: String? = clientCookie
}
