/*
 * Declares a Retrofit POST call whose endpoint path is passed per call through @Url, so one
 * interface serves every details page.
 */
package com.application.edition.commons.details.service

import com.quavaren.snippetregistrykt.protos.GenericDetailListingRequest
import com.quavaren.snippetregistrykt.protos.GenericDetailListingResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface GenericDetailListingService {
  @POST
  suspend fun fetchResults(
      @Url url: String,
      @Body request: GenericDetailListingRequest
  ) : Response<GenericDetailListingResponse>
}
