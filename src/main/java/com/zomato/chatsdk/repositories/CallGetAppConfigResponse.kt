/*
 * Fetches the app config through the repo's messaging API, with CoreApi.CoreApiPaths in scope as
 * receiver for the call.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.AppConfigResponse
import com.zomato.chatsdk.chatcorekit.network.service.CoreApi
import retrofit2.Response

internal suspend fun ChatSDKMainActivityRepo.callGetAppConfigResponse(): Response<AppConfigResponse> = with(CoreApi.CoreApiPaths) { messagingApi.fetchAppConfig() }
