/*
 * Nullable gateway client settings; the custom toString prints all three values under the ApiGW
 * label.
 */
package com.zomato.walletkit.wallet.utils

data class ApiGwConfig(
    val clientApiKey: String?,
    val clientId: String?,
    val clientAppVersion: Int?
) {
    override fun toString() =
        "ApiGW(clientApiKey=$clientApiKey, clientId=$clientId, clientAppVersion=$clientAppVersion)"
}
