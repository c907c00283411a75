package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import retrofit2.Response

/** Base of the chat repositories: network calls made through the shared retry and token refresh. */
open class ChatSDKBaseRepo {
    /** Runs [apiCall] with retries and token refresh and wraps its result. */
    suspend fun <T> executeWithRetry(apiCall: suspend () -> Response<T>): ChatCoreBaseResponse<T> =
        ChatCoreBaseResponse.callWithRetryAndRefresh(apiCall)
}
