/*
 * Declares the Retrofit search call: a suspending POST to a URL the caller supplies, with the
 * request as body. It returns a Response, so HTTP errors come back as values and not as
 * exceptions.
 */
package com.application.zomato.gooutandroid.home.search

import com.quavaren.snippetregistrykt.protos.GetSearchResultsRequest
import com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface SearchService {
    @POST
    suspend fun getSearchResults(
        @Url url: String?,
        @Body request: GetSearchResultsRequest
    ): Response<GetSearchResultsResponse>
}
