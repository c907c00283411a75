/*
 * A Retrofit endpoint that posts a pass request to a full URL given on each call. It returns the
 * raw Response, so callers check for success themselves.
 */
package com.application.edition.crystal.wallet

import com.quavaren.snippetregistrykt.protos.GenerateApplePassRequest
import com.quavaren.snippetregistrykt.protos.GenerateApplePassResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Url
import retrofit2.http.POST

interface WalletPassApi {
    @POST
    suspend fun fetchApplePass(
        @Url url: String,
        @Body request: GenerateApplePassRequest
    ): Response<GenerateApplePassResponse>
}
