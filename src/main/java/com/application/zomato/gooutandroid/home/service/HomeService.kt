/*
 * Declares Retrofit suspending POST calls for the home and pre-home payloads. Both paths are
 * relative, so they resolve against the Retrofit base URL, and the raw Response wrappers leave
 * status checks to callers.
 */
package com.application.zomato.gooutandroid.home.service

import com.quavaren.snippetregistrykt.protos.HomeRequest
import com.quavaren.snippetregistrykt.protos.HomeResponse
import com.quavaren.snippetregistrykt.protos.PreHomeRequest
import com.quavaren.snippetregistrykt.protos.PreHomeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeService {

    @POST("gw/consumer/discovery")
    suspend fun fetchHome(@Body homeReq: HomeRequest): Response<HomeResponse>

    @POST("gw/consumer/pre_home")
    suspend fun fetchPreHome(
        @Body prehomeReq: PreHomeRequest
    ): Response<PreHomeResponse>
}
