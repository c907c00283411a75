package com.application.edition.crystal.service

import com.quavaren.snippetregistrykt.protos.CrystalRequest
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import retrofit2.Response as w
import retrofit2.http.Body as a_2
import retrofit2.http.POST as o
import retrofit2.http.Url as y

/**
 * The relative URL is supplied per call, so one interface method serves every crystal endpoint
 * path.
 */
interface CrystalApi {

    @o
    suspend fun postRequest(@y path: String, @a_2 crystalRequest: CrystalRequest): w<CrystalResponse>


}
