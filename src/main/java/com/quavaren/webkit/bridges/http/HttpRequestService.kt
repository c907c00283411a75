/*
 * Retrofit service whose POST and GET calls take a full URL per call through @Url. Each call sends
 * the given header map and returns the raw response with an optional JSON body.
 */
package com.quavaren.webkit.bridges.http

import com.google.gson.JsonElement
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface HttpRequestService {

    @POST
    @JvmSuppressWildcards
    suspend fun postRequest(
        @Url url: String?,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): Response<JsonElement?>
        @GET
    suspend fun getRequest(
        @Url url: String?,
        @HeaderMap headers: Map<String, String>
    ): Response<JsonElement?>
}
