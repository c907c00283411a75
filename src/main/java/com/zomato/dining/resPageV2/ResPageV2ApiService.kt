/*
 * Retrofit POST to a URL given on each call, with params as the body, the is-ar-capable header and
 * fetchMore as query parameters; it returns the raw Response.
 */
package com.zomato.dining.resPageV2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ResPageV2ApiService {
    @POST
    suspend fun fetchPageData(
        @Url url: String,
        @Body params: HashMap<String, String>,
        @Header("is-ar-capable") isArCapable: String,
        @QueryMap fetchMore: Map<String, String>
    ): Response<ResPageV2Response>
}
