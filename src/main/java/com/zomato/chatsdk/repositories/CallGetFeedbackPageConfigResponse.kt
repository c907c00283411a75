/*
 * Fetches the deferred app config, building the request path from the current
 * ServiceUrls.urlPrefix.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.DeferredAppConfig
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import retrofit2.Response

internal suspend fun ChatSDKMainActivityRepo.callGetFeedbackPageConfigResponse(): Response<DeferredAppConfig> = messagingApi.getDeferredAppConfig(
    when {
        // An empty prefix or "builder" uses the bare path; any other prefix, say "x", gives
        // "x/user/users/deferredAppConfig".
        ServiceUrls.urlPrefix == "" || ServiceUrls.urlPrefix == "builder" ->
            "user/users/deferredAppConfig"
        else -> {
            "${ServiceUrls.urlPrefix}/user/users/deferredAppConfig"
        }
    }
)
