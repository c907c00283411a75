/*
 * Retrofit interface for the EDP call; it posts the request proto as the body to a full URL passed
 * per call and returns the raw Response.
 */
package com.application.zomato.gooutandroid.edp

import com.quavaren.snippetregistrykt.protos.EDPRequest
import com.quavaren.snippetregistrykt.protos.EDPResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface  EdpService {

    @POST
    suspend fun postEdp(
        @Url url: String,
        @Body request: EDPRequest,
    ): Response<EDPResponse>
}
