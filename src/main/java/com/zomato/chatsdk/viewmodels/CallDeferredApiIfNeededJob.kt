package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.repositories.callGetFeedbackPageConfigResponse
import com.zomato.chatsdk.utils.ChatSdkConfigs

/**
 * Start-up's deferred step, which the window does not wait for: loads the deferred app config
 * and keeps it in [ChatSdkConfigs.deferredAppConfig].
 */
internal val callDeferredApiIfNeededJob: suspend (ChatSDKMainActivityVM) -> Unit = { vm ->
    ChatSdkConfigs.deferredAppConfig = vm.repository.callGetFeedbackPageConfigResponse().body()
}
