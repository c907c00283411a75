package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.response.LocationImageResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Public API contract for the location image service.
 * All methods are suspend functions with @Url for dynamic URL building.
 */
interface LocationImageApi {

    /**
     * Doubles are written with Kotlin's toString, so a value such as 12.5 is sent as "12.5".
     */
    @GET
    suspend fun getLocationImage(
        @Url url: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("conversationId") conversationId: String
    ): Response<LocationImageResponse>
}
