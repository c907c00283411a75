/*
 * Fetches a location image for the given coordinates and key, and returns the response only when
 * it carries a successful result with a URL; otherwise it returns a tracked error response.
 */
package com.zomato.chatsdk.repositories

import com.quavaren.snippetregistrykt.protos.toErrorResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.LocationImageResponse
import com.zomato.chatsdk.chatcorekit.network.service.LocationImageApi
import com.zomato.chatsdk.utils.helpers.trackApiResponse
import com.zomato.chatsdk.utils.helpers.trackCallFailure

class ShareLocationRepo(
    private val locationService: LocationImageApi,
) : ChatSDKBaseRepo() {
    suspend fun getLocationImage(
        latitude: Double,
        longitude: Double,
        locationKey: String,
    ): ChatCoreBaseResponse<*> {
        return try {
            val response =
                ChatCoreBaseResponse.callWithRetryAndRefresh {
                    locationService.getLocationImageResponse(
                        latitude,
                        longitude,
                        locationKey,
                    )
                }

            // A reply is valid only when data casts to LocationImageResponse, success is true and
            // url is non-empty. For example, success true with url "" reaches the throw, and data
            // of another type throws a ClassCastException; the catch below handles both.
            val locationImageResponseData = response.data as LocationImageResponse?
            if (locationImageResponseData?.success == true &&
                !locationImageResponseData.url.isNullOrEmpty()
            ) {
                trackApiResponse(response)
                response
            } else {
                throw Exception(response.toString())
            }
        } catch (e: Exception) {
            trackCallFailure(
                getUrlWithPrefix("user/users/location"),
                e,
            )
            e.toErrorResponse<LocationImageResponse>(ChatCoreBaseResponse)
        }
    }
}
