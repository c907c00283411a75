/*
 * Retrofit interface for the aerobar: one suspending POST that sends the request body and query
 * map, returning the Response wrapper so HTTP errors do not throw.
 */
package com.application.edition.commons.aerobar.di

import com.quavaren.snippetregistrykt.protos.AerobarRequest
import com.quavaren.snippetregistrykt.protos.AerobarResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface AerobarApi {
    @POST("/gw/consumer/aerobar")
    suspend fun fetchAerobarData(
        @QueryMap queryParams: Map<String, String>,
        @Body request: AerobarRequest,
    ): Response<AerobarResponse>
}
