/*
 * Caches a token and a notifications flag; isSynced is the only var, so it can be reassigned after
 * construction.
 */
package com.zomato.chatsdk.chatcorekit.init

import java.io.Serializable

data class FCMNotificationCache(
    val token: String? = null,
    val notificationsEnabled: Boolean? = null,
    var isSynced: Boolean? = null
) : Serializable
