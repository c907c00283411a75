/*
 * Retrofit endpoint that POSTs a FetchPaymentInfoRequest to a caller-supplied URL and returns the
 * raw HTTP response with a FetchPaymentInfoResponse body.
 */
package com.application.edition.shared

import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoRequest
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CartOfferService {
    @POST
    suspend fun fetchPromoPaymentInfo(@Url url: String, @Body request: FetchPaymentInfoRequest): Response<FetchPaymentInfoResponse>
}
