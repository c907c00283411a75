package com.library.zomato.jumbo2.network

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The Jumbo events endpoint: one batch of cached events ({"app_payload": [...]}) per call. */
interface JumboApiService {
    @POST("jumbo/events")
    fun sendPayload(@Body body: RequestBody): Call<String>
}
