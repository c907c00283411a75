package com.application.zomato.gooutandroid.init.chat

import android.os.Bundle
import com.library.edition.chat.UnifiedChatHelper
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchAccessAndPayloadTokensData
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchPayloadTokenData
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.init.ChatSdkPayloadTokenApi
import dagger.Lazy
import java.io.Serializable

public class ChatSdkInitImpl(
    private val oneSupportCommunicator: Lazy<Any>,
) : ChatSdkPayloadTokenApi {

    override suspend fun fetchPayloadToken(
        params: Serializable?,
        chatTheme: Bundle?
    ): ChatSdkFetchPayloadTokenData {
        // A params value that is not a HashMap of strings becomes null before conversion, so no
        // keys are read from it.
        val paramsMap = ChatUtils.toStringMap(params as? HashMap<String, String>)
        val flowType = paramsMap["flowType"]
        // Non-default flow types get a single fetch with no second attempt.
        if (!ChatUtils.isDefaultFlowType(flowType)) {
            return UnifiedChatHelper.getPayloadTokenForFlowType(paramsMap)
        }
        // Default flow: a missing token is fetched once more unless the http code is -1.
        val response = UnifiedChatHelper.getPayloadTokenForFlowType(paramsMap)
        val payload = response.payloadToken.orEmpty()
        // Fetch once more when no token came back and the http code is not -1
        return if (payload.isEmpty() &&
            response.httpCode != -1
        ) {
            // The second response is returned as is, even if its token is also empty.
            UnifiedChatHelper.getPayloadTokenForFlowType(paramsMap)
        } else {
            response
        }
    }

    /**
     * Fetches access and payload tokens together, with no second attempt and no flow type check.
     */
    public suspend fun requestPayloadToken(params: Serializable?): ChatSdkFetchAccessAndPayloadTokensData {
        return UnifiedChatHelper.fetchAccessAndPayloadTokens(ChatUtils.toStringMap(params as? HashMap<String, String>))
    }
}
