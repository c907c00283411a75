package com.application.zomato.gooutandroid.init.chat

import android.os.Bundle
import com.library.edition.chat.UnifiedChatHelper
import com.zomato.chatsdk.chatcorekit.init.ChatSdkErrorStates
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchAccessAndPayloadTokensData
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchPayloadTokenData
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchTokenData
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.init.ChatSdkPayloadTokenApi
import com.zomato.chatsdk.init.ChatSdkResourceProvider
import dagger.Lazy
import java.io.Serializable
import ticketnew.android.ui.R

public class ChatSdkInitImpl(
    private val oneSupportCommunicator: Lazy<Any>,
) : ChatSdkPayloadTokenApi, ChatSdkResourceProvider {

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

    /** The app's own error texts for the chat's error screens. */
    override fun getErrorMessage(state: ChatSdkErrorStates): String =
        ChatSdkGlobals.app.getString(
            when (state) {
                ChatSdkErrorStates.NO_INTERNET_STATE -> R.string.no_internet_connection
                ChatSdkErrorStates.SOMETHING_WENT_WRONG -> R.string.something_went_wrong
                ChatSdkErrorStates.RETRY_EXCEEDED -> R.string.error_try_again
                ChatSdkErrorStates.FORBIDDEN_PAGE -> R.string.chat_sdk_forbidden_page
                ChatSdkErrorStates.OS_DOWNTIME -> R.string.chat_sdk_os_downtime_message
            }
        )

    /** The app's error image, the one its own no-content screens show for every error. */
    override fun getErrorDrawable(state: ChatSdkErrorStates): Int = R.drawable.ed_ncv_something_went_wrong

    /** The app has nothing to do when a chat flow starts. */
    override fun onChatFlowStarted(flowType: String?) {
    }

    /** The interface asks nothing of it, so the app's analytics provider is an empty one. */
    override fun getAnalyticsProvider(): ChatSdkResourceProvider.AnalyticsProvider = analyticsProvider

    private val analyticsProvider = object : ChatSdkResourceProvider.AnalyticsProvider {}

    /** Token refreshes go through the app's chat token api, as the payload token fetches above do. */
    override val delegate: ChatSdkResourceProvider.Delegate = object : ChatSdkResourceProvider.Delegate {
        override suspend fun fetchAccessAndPayloadTokens(payloadArgs: HashMap<String, Any>?): ChatSdkFetchAccessAndPayloadTokensData? =
            requestPayloadToken(payloadArgs)

        override suspend fun fetchAccessTokenHelper(): ChatSdkFetchTokenData? = UnifiedChatHelper.fetchAccessTokenHelper()
    }
}
