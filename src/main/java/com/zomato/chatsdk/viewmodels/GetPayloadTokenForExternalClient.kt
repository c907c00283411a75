/*
 * Requests a payload token from the repository and returns a success flag paired with the
 * response's metadata code, or -1 when that code is absent. On success it stores the token on the
 * view model and in ChatSdkManager, saves user auth, and persists the tenant id. On failure it
 * posts 1 to payloadTokenStatus.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.chatcorekit.init.ChatSdkUserAuthData
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.commons.helpers.BasePreferencesManager

internal suspend fun ChatSDKMainActivityVM.getPayloadTokenForExternalClient(): Pair<Boolean, Int> {
    val res = repository.fetchPayloadTokenForClient()
    return when(res?.status) {
        ChatCoreApiStatus.FAILURE -> {
            payloadTokenStatus.postValue(1)
            Pair(false, res.metaData?.code ?: -1)
        }
        ChatCoreApiStatus.SUCCESS -> {
            val resData = res.data
            val payloadToken = resData?.payloadData?.token
            this.payloadToken = payloadToken
            val clientId = resData?.clientId
            val userId = resData?.userId
            val tenantId = resData?.tenantId
            // The access token comes from preferences, not from this response, and defaults to
            // empty.
            val accessToken = BasePreferencesManager.getString("chat_sdk_access_token", "")
            ChatSdkManager.saveUserAuth(ChatSdkUserAuthData(accessToken = accessToken, clientId, userId))
            ChatSdkManager.setPayloadToken(payloadToken)
            BasePreferencesManager.putString("chat_sdk_tenant_id", tenantId)
            Pair(true, res.metaData?.code ?: -1)
        }
        else -> {
            Pair(false, res?.metaData?.code ?: -1)
        }
    }
}
