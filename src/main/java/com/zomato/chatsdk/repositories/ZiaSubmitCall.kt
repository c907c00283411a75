/*
 * Wraps one bot request body and, when invoked, posts it unchanged to the bot endpoint through the
 * repository's messaging API.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest

// Sends a bot request.
class ZiaSubmitCall(
    private val repo: ChatSDKMainActivityRepo,
    private val body: ZiaSubmitRequest
) {
    suspend operator fun invoke() =
        repo.messagingApi.submitZia(
            com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls.buildUrl("user/bot"),
            body
        )
}
