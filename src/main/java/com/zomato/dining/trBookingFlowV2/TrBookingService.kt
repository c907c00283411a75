package com.zomato.dining.trBookingFlowV2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The booking page endpoint. The url is given per call (it depends on the page type), the page
 * params go in the body and the app's version params in the query.
 */
interface TrBookingService {
    @POST
    suspend fun fetchPage(
        @Url url: String,
        @Body params: Map<String, String>,
        @QueryMap versionParams: Map<String, String>,
    ): Response<TrBookingPageResponse>
}
