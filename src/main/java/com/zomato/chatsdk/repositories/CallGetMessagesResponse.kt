/*
 * Requests a page of messages from the URL that ServiceUrls.getMessagesUrl returns.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.GetMessageResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import retrofit2.Response

/**
 * The older flag and both ids pass through unchanged, and false always fills the last getMessages
 * slot, which the polling call fills with constantPollingCase.
 */
internal suspend fun ChatSDKMainActivityRepo.callGetMessagesResponse(
    clientId: Int,
    older: Boolean,
    internalMessageId: String?,
    conversationId: String?
): Response<GetMessageResponse> = messagingApi.getMessages(
    ServiceUrls.getMessagesUrl(), clientId, older, internalMessageId, conversationId, false
)
