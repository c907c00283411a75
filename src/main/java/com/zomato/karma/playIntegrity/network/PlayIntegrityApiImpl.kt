/*
 * Adapts PlayIntegrityService to PlayIntegrityApi: each method wraps its arguments in a request
 * body, prepends the fixed gateway identifier and service type, and runs the call synchronously.
 */
package com.zomato.karma.playIntegrity.network

import com.zomato.karma.IntegrityEvent
import retrofit2.Response

internal class PlayIntegrityApiImpl(
    private val service: PlayIntegrityService,
    private val gatewayIdentifier: String,
    private val serviceType: String,
) : PlayIntegrityApi {

    override fun fetchPlayIntegrityConfig(
        tenant: String,
        appType: String
    ): Response<PlayIntegrityConfigResponse> {
        val rawCall = service.fetchPlayIntegrityConfig(
            gatewayIdentifier,
            serviceType,
            ConfigRequest(tenant, appType)
        )
        // execute() blocks until the reply arrives, so callers must stay off the main thread;
        // non-2xx replies return as a Response, while network failures throw.
        val awaitedData = rawCall.execute()
        return awaitedData
    }

    override fun submitToken(
        tenant: String,
        token: String,
        event: IntegrityEvent,
        packageName: String,
        appType: String
    ): Response<SetTokenResponse> {
        val rawCall =
            service.submitToken(
                gatewayIdentifier,
                serviceType,
                SetTokenRequest(tenant, token, packageName, event.eventName, appType)
            )
        val awaitedData = rawCall.execute()
        return awaitedData
    }
}
