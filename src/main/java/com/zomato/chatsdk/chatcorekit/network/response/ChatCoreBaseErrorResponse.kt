package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * A failed call: the HTTP code and reason, and the backend's error body when it sent one.
 */
data class ChatCoreBaseErrorResponse(
    val code: Int?,
    val reason: String?,
    val backendErrorResponse: BaseErrorResponse?
) : Serializable
