/*
 * Fetches the media URL for one message in a conversation and returns the raw Retrofit response,
 * so callers must check for success.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.MediaUrlResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import retrofit2.Response

/**
 * Prefix rule: ServiceUrls.apiPrefix plus a slash goes in front, unless it is empty or builder.
 */
suspend fun ChatSDKMainActivityRepo.getMediaUrlResponse(conversationId: String, internalMessageId: String): Response<MediaUrlResponse> =
    chatApiService.getMediaUrl(
        ServiceUrls.apiPrefix.let { prefix ->
            if (prefix != "" && prefix != "builder") arrayOf(prefix, "user/media/getUrl").joinToString("/") else "user/media/getUrl"
        },
        conversationId, internalMessageId
    )
