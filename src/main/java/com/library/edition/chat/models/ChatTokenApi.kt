/*
 * Retrofit endpoints for chat tokens, called from coroutines. Each returns the raw Response, so
 * callers must check the HTTP status and a null body themselves.
 */
package com.library.edition.chat.models

import com.quavaren.snippetregistrykt.protos.ChatAccessAndPayloadTokenResponse
import com.quavaren.snippetregistrykt.protos.ChatAccessTokenResponse
import com.quavaren.snippetregistrykt.protos.ChatPayloadTokenResponse
import com.zomato.commons.network.NetworkRequestMarker

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap
import retrofit2.http.Url
import retrofit2.Response

interface ChatTokenApi {
    @GET
    suspend fun getAccessAndPayloadToken(
        @Url url: String,
        @QueryMap params: HashMap<String, String>
    ): Response<ChatAccessAndPayloadTokenResponse>

    @NetworkRequestMarker
    @GET("/gw/support/get-payload-token")
    suspend fun getPayloadToken(
        @QueryMap params: HashMap<String, String>
    ): Response<ChatPayloadTokenResponse>

    @GET("/gw/support/get-access-token")
    suspend fun getAccessToken(
        @Header("X-Unified-Support-Sdk-Version") versionName: String
    ): Response<ChatAccessTokenResponse>
}
