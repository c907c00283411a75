package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.service.CallbackSessionApi
import retrofit2.Response

/**
 * The callback screen's calls on its callback service, each sent to the path its failures are
 * tracked under in [CallbackActivityRepo].
 */
internal suspend fun CallbackSessionApi.getOrCreateCallbackSession(
    request: GetOrCreateCallbackSessionRequest,
): Response<CallbackSessionData?> =
    createCallbackSession(getUrlWithPrefix("user/users/callback/getOrCreateConversation"), request)

internal suspend fun CallbackSessionApi.requestCallAgain(): Response<CallAgainRequestedData?> =
    restartCallbackSession(getUrlWithPrefix("user/users/callback/requestCallAgain"))

internal suspend fun CallbackSessionApi.closeCallback(): Response<CloseCallbackData?> =
    closeCallbackSession(getUrlWithPrefix("user/users/callback/closeRequest"))
