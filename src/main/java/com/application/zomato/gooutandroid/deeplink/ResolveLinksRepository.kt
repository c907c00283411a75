/*
 * Runs the two resolve-link service calls on the IO dispatcher and converts each response into a
 * Resource through ResponseResourceMapper. Callers suspend until the result is back on their own
 * context.
 */
package com.application.zomato.gooutandroid.deeplink

import com.application.edition.login.utils.ResponseResourceMapper
import com.quavaren.snippetregistrykt.protos.ResolveLinkRequest
import com.quavaren.snippetregistrykt.protos.ResolveLinkResponse
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResolveLinksRepository(private val service: DeeplinkService) {
    suspend fun resolveExternalLinks(
        request: ResolveLinkRequest,
    ): Resource<ResolveLinkResponse> = withContext(Dispatchers.IO) {
        // with brings ResponseResourceMapper's toResource extension into scope for the service
        // response.
        with(ResponseResourceMapper) {
            service.resolveExternalLink(request).toResource()
        }
    }

    suspend fun resolveLinks(request: ResolveLinkRequest): Resource<ResolveLinkResponse> = withContext(
        Dispatchers.IO,
    ) {
        with(ResponseResourceMapper) {
            service.resolveLink(request).toResource()
        }
    }
}
