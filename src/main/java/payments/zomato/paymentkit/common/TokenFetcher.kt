package payments.zomato.paymentkit.common

import java.io.Serializable

/**
 * The host's source of payments access tokens; kept in saved state, so it is Serializable.
 */
interface TokenFetcher : Serializable
