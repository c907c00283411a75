/*
 * Polls for messages through the same getMessages endpoint used for paging, picking the URL by
 * prefix.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.GetMessageResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import retrofit2.Response

/**
 * The older argument is derived rather than passed in: a null internalMessageId sends true, and
 * any given id sends false.
 */
internal suspend fun ChatSDKMainActivityRepo.callGetPollMessagesResponse(
    internalMessageId: String?,
    clientId: Int,
    conversationId: String?,
    constantPollingCase: Boolean
): Response<GetMessageResponse> = messagingApi.getMessages(
    when {
        // A "builder" prefix uses builderUrl with the shorter "user/pollmessages" path, and every
        // other prefix, empty included, goes through prefixedUrl.
        ServiceUrls.urlPrefix == "builder" -> ServiceUrls.builderUrl("user/pollmessages")
        else -> ServiceUrls.prefixedUrl("user/users/pollmessages", ServiceUrls.urlPrefix)
    },
    clientId,
    internalMessageId == null,
    internalMessageId,
    conversationId,
    constantPollingCase
)
