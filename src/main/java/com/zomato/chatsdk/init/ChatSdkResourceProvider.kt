package com.zomato.chatsdk.init

import com.zomato.chatsdk.chatcorekit.init.ChatSdkErrorStates

/**
 * What the host app gives the chat: texts and images for its error screens, and a callback when a
 * chat flow starts. The host sets it on [ChatSdkGlobals.resourceProvider].
 */
interface ChatSdkResourceProvider {
    fun getErrorMessage(state: ChatSdkErrorStates): String

    /** Drawable resource id shown for [state]. */
    fun getErrorDrawable(state: ChatSdkErrorStates): Int

    fun onChatFlowStarted(flowType: String?)
}
