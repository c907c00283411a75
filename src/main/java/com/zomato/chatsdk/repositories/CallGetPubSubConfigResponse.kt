/*
 * Fetches the pub-sub config through the repo's messaging API, with CoreApi.CoreApiPaths in scope
 * as receiver for the call.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.PubSubConfigResponse
import com.zomato.chatsdk.chatcorekit.network.service.CoreApi
import retrofit2.Response

internal suspend fun ChatSDKMainActivityRepo.callGetPubSubConfigResponse(): Response<PubSubConfigResponse> = with(CoreApi.CoreApiPaths) { messagingApi.fetchPubSubConfig() }
