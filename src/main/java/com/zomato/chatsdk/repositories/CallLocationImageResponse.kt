package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.LocationImageResponse
import com.zomato.chatsdk.chatcorekit.network.service.LocationImageApi
import retrofit2.Response

/** The map image of a shared location, fetched from the path its failures are tracked under. */
internal suspend fun LocationImageApi.getLocationImageResponse(
    latitude: Double,
    longitude: Double,
    conversationId: String,
): Response<LocationImageResponse> =
    getLocationImage(getUrlWithPrefix("user/users/location"), latitude, longitude, conversationId)
