package payments.zomato.paymentkit.network

import java.io.Serializable

/**
 * The host app's side of the payment calls: the payments auth token, the host's base URL, its
 * auth, and the prefix of its session cookies.
 */
data class ApiEnvironment(
    val authToken: String? = null,
    val baseUrl: String? = null,
    val clientAppAuth: String? = null,
    val clientAppCookiePrefix: String? = null,
) : Serializable
