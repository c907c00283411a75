/*
 * Requests a payload token from the users endpoint and returns the raw Retrofit response without
 * checking it.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.PayloadTokenData
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import retrofit2.Response

/**
 * A null payloadArgs is sent as an empty map, and the path gets the same prefix rule as the other
 * endpoints.
 */
suspend fun ChatSDKMainActivityRepo.getPayloadTokenResponse(payloadArgs: HashMap<String, String>?): Response<PayloadTokenData> =
    chatApiService.getPayloadToken(
        ServiceUrls.apiPrefix.let { prefix ->
            if (prefix != "" && prefix != "builder") arrayOf(prefix, "user/users/getPayloadToken").joinToString("/") else "user/users/getPayloadToken"
        },
        payloadArgs ?: HashMap()
    )
