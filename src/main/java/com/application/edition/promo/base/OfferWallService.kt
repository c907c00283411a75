/*
 * Retrofit interface that POSTs an OfferWallRequest to a full URL given on each call and returns
 * the raw Response for the caller to check.
 */
package com.application.edition.promo.base

import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.snippetregistrykt.protos.OfferWallResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface OfferWallService {

    @POST
    suspend fun fetchOfferWall(@Url url: String, @Body data: OfferWallRequest): Response<OfferWallResponse>

}
