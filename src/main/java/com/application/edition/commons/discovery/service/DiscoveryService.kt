/*
 * Retrofit interface that POSTs a HomeRequest body to a URL given per call and returns the raw
 * Response, so callers check the status and body themselves.
 */
package com.application.edition.commons.discovery.service

import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DiscoveryService {
    @POST
    suspend fun fetchDiscovery(
        @Url url: String,
        @Body homeRequest: HomeRequest,
    ): Response<HomeResponse>
}
