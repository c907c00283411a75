/*
 * Exposes link resolution by passing each request unchanged to a ResolveLinksRepository built over
 * the given service.
 */
package com.application.zomato.gooutandroid.deeplink

import com.quavaren.snippetregistrykt.protos.ResolveLinkRequest

class DeeplinkRepository(private val service: DeeplinkService) {
    /**
     * Both public methods share this one resolver, so they reach the same service instance.
     */
    private val resolver = ResolveLinksRepository(service)

    suspend fun resolveLinks(request: ResolveLinkRequest) = resolver.resolveLinks(request)

    suspend fun resolveExternalLinks(request: ResolveLinkRequest) = resolver.resolveExternalLinks(request)
}
