/*
 * Declares a Retrofit service with one suspend POST call that sends a CrystalRequest to a
 * caller-chosen URL and returns the raw CrystalResponse wrapper.
 */
package com.application.edition.crystal.service

import com.quavaren.snippetregistrykt.protos.CrystalRequest
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CrystalApi {

    @POST
    suspend fun postRequest(@Url path: String, @Body crystalRequest: CrystalRequest): Response<CrystalResponse>


}
