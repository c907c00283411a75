/*
 * Declares a Retrofit call that POSTs a HubsRequest protobuf body to a URL given per call and
 * returns the whole HubsResponse wrapper.
 */
package com.application.edition.commons.hubs.service

import com.quavaren.snippetregistrykt.protos.HubsRequest
import com.quavaren.snippetregistrykt.protos.HubsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface HubsService {

    @POST
    suspend fun fetchHubs(
        @Url url:String,
        @Body request: HubsRequest
    ): Response<HubsResponse>
}
