package com.zomato.chatsdk.repositories.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent

/**
 * One state of a request action's call: the action that was sent, where it was triggered from and
 * the response so far (loading, then success or error).
 */
data class RequestAction(
    val actionContent: RequestActionContent,
    val actionOrigin: ActionOrigin,
    val actionResponse: ChatCoreBaseResponse<*>
)
