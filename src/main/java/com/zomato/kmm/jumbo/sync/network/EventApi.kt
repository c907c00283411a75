package com.zomato.kmm.jumbo.sync.network

import com.zomato.kmm.jumbo.models.json.JsonNetworkData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The configured base url is the events endpoint itself: batches are posted to it. */
internal interface EventApi {
    @POST(".")
    fun sendEvents(@Body networkData: JsonNetworkData): Call<Unit>
}
