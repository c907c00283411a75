package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.repositories.CallAgainRequestedData
import com.zomato.chatsdk.repositories.CallbackSessionData
import com.zomato.chatsdk.repositories.CloseCallbackData
import com.zomato.chatsdk.repositories.GetOrCreateCallbackSessionRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Public API contract for callback session operations.
 * All methods are suspend functions with @Url for dynamic URLs.
 */
interface CallbackSessionApi : CoreApi {
    /**
     * There is no request body; the session is identified by urlPath alone.
     */
    @POST
    suspend fun startCallbackSession(@Url urlPath: String): Response<CallbackSessionData?>

    /**
     * This takes the same response type as startCallbackSession, with a request body added.
     */
    @POST
    suspend fun createCallbackSession(@Url urlPath: String, @Body body: GetOrCreateCallbackSessionRequest): Response<CallbackSessionData?>

    /**
     * Like startCallbackSession, this sends no body; urlPath must include any identifiers.
     */
    @POST
    suspend fun restartCallbackSession(@Url urlPath: String): Response<CallAgainRequestedData?>

    /**
     * Cancels the callback request; like the restart call it sends no body.
     */
    @POST
    suspend fun closeCallbackSession(@Url urlPath: String): Response<CloseCallbackData?>
}
