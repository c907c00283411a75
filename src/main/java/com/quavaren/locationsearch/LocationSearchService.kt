/*
 * Retrofit interface for the location search endpoint, which posts a SearchLocationRequest body
 * and returns the raw HTTP response wrapping a SearchLocationResponse.
 */
package com.quavaren.locationsearch

import com.quavaren.snippetregistrykt.protos.SearchLocationRequest
import com.quavaren.snippetregistrykt.protos.SearchLocationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LocationSearchService {
    @POST("gw/consumer/location/search")
    suspend fun search(@Body body: SearchLocationRequest): Response<SearchLocationResponse>
}
