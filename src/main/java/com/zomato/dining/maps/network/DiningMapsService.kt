package com.zomato.dining.maps.network

import com.zomato.dining.maps.data.DiningMapsResponse
import com.zomato.dining.maps.data.DiningRequestObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The dining map page request; the request object is the JSON body. */
interface DiningMapsService {
    @POST("gw/consumer/dining/maps")
    suspend fun fetchMapData(@Body request: DiningRequestObject): Response<DiningMapsResponse>
}
