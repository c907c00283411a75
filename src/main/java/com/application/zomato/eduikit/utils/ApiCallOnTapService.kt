package com.application.zomato.eduikit.utils

import com.quavaren.snippetregistrykt.protos.ApiCallOnTapRequest
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The calls an "API call on tap" action makes: a GET, or a POST with the action's body. */
interface ApiCallOnTapService {
    @GET
    fun fetchApiCall(@Url url: String): Call<ApiCallOnTapResponse>

    @POST
    fun postApiCall(@Url url: String, @Body body: ApiCallOnTapRequest): Call<ApiCallOnTapResponse>
}
