/*
 * Holds a host URL, which is required, and a client id, which may be null, for a network source.
 */
package com.zomato.zfekit.utils

data class ZfeKitNetworkSource(
    val clientId: String?,
    val hostUrl: String,
)
