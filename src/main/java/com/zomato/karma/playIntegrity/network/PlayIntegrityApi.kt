/*
 * Declares the two blocking calls the integrity flow makes: fetching config for a tenant and app
 * type, and submitting a token for an event.
 */
package com.zomato.karma.playIntegrity.network

import com.zomato.karma.IntegrityEvent
import retrofit2.Response

internal interface PlayIntegrityApi {
    fun fetchPlayIntegrityConfig(tenant: String, appType: String): Response<PlayIntegrityConfigResponse>
    fun submitToken(
        tenant: String,
        token: String,
        event: IntegrityEvent,
        packageName: String,
        appType: String
    ): Response<SetTokenResponse>
}
