package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

/** Base of the chat repositories: network calls made through the shared retry and token refresh. */
open class ChatSDKBaseRepo {
    /** The scope the repo's work runs in, given by its owner; null until [initialize] and after [reset]. */
    private var scope: CoroutineScope? = null

    /** Hands the repo the scope of its owner. */
    open fun initialize(scope: CoroutineScope) {
        this.scope = scope
    }

    /** Clears the repo's state: the scope it was given. */
    open fun reset() {
        scope = null
    }

    /** Runs [apiCall] with retries and token refresh and wraps its result. */
    suspend fun <T> executeWithRetry(apiCall: suspend () -> Response<T>): ChatCoreBaseResponse<T> =
        ChatCoreBaseResponse.callWithRetryAndRefresh(apiCall)
}
