/*
 * Declares a single Retrofit POST to a caller-supplied URL that sends each HashMap entry as a URL
 * query parameter and returns a nullable listing body.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.response.ChatGenericListingResponseData

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ChatListingApi {
    @POST
    suspend fun getChatListing(
        @Url url: String,
        @QueryMap queryParams: HashMap<String, String>
    ): Response<ChatGenericListingResponseData?>
}
