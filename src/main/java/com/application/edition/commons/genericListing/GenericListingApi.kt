/*
 * Retrofit service for generic listings, with the full URL given per call. The GET call sends no
 * body and the POST call sends a GenericListingsRequest. Both return the raw Response, so callers
 * can check the status before reading the body.
 */
package com.application.edition.commons.genericListing

import com.quavaren.snippetregistrykt.protos.GenericListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericListingsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface GenericListingApi {

    @GET
    suspend fun getGenericListings(
        @Url path: String
    ): Response<GenericListingsResponse>

    @POST
    suspend fun postGenericListings(
        @Url path: String,
        @Body genericListingsRequest: GenericListingsRequest
    ): Response<GenericListingsResponse>
}
