/*
 * Declares a Retrofit POST whose full URL is given on each call, sending a listings request body
 * and returning the raw Response so callers can check the status first.
 */
package com.application.edition.commons.genericForm

import com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest
import com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface GenericFormApi {

    @POST
    suspend fun fetchListings(
        @Url url: String,
        @Body request: GenericFormListingsRequest
    ): Response<GenericFormListingsResponse>

}
