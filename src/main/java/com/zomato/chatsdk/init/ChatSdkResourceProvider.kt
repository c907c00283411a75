package com.zomato.chatsdk.init

import com.zomato.chatsdk.chatcorekit.init.ChatSdkErrorStates
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchAccessAndPayloadTokensData
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchTokenData

/**
 * What the host app gives the chat: texts and images for its error screens, and a callback when a
 * chat flow starts. The host sets it on [ChatSdkGlobals.resourceProvider].
 */
interface ChatSdkResourceProvider {
    fun getErrorMessage(state: ChatSdkErrorStates): String

    /** Drawable resource id shown for [state]. */
    fun getErrorDrawable(state: ChatSdkErrorStates): Int

    fun onChatFlowStarted(flowType: String?)

    /**
     * The host's analytics provider; the chat screens fetch it as they are created, so a host
     * that has none fails there.
     */
    fun getAnalyticsProvider(): AnalyticsProvider

    /** The host's token fetcher, used when the chat's access token has to be refreshed. */
    val delegate: Delegate

    /** Analytics the host app gives the chat. */
    interface AnalyticsProvider

    interface Delegate {
        /** Fetches a new access token together with the payload token for [payloadArgs]. */
        suspend fun fetchAccessAndPayloadTokens(payloadArgs: HashMap<String, Any>?): ChatSdkFetchAccessAndPayloadTokensData?

        /** Fetches a new access token; the http code is -1 when no response arrived. */
        suspend fun fetchAccessTokenHelper(): ChatSdkFetchTokenData?
    }
}
