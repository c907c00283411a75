/*
 * Declares the Retrofit POST endpoints for resolving links. Both send a ResolveLinkRequest body
 * and return the raw Response, so callers must check isSuccessful and the nullable body
 * themselves.
 */
package com.application.zomato.gooutandroid.deeplink

import com.quavaren.snippetregistrykt.protos.ResolveLinkRequest
import com.quavaren.snippetregistrykt.protos.ResolveLinkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DeeplinkService {
    @POST("/gw/sharing/resolve-link")
    suspend fun resolveLink(@Body request: ResolveLinkRequest): Response<ResolveLinkResponse>

    @POST("/gw/sharing/resolve-external-link")
    suspend fun resolveExternalLink(@Body request: ResolveLinkRequest): Response<ResolveLinkResponse>

}
