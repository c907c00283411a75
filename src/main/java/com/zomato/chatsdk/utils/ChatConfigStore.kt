package com.zomato.chatsdk.utils

import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowConfig
import com.zomato.chatsdk.chatcorekit.network.response.ColorConfig
import com.zomato.chatsdk.chatcorekit.network.response.MessageInputSnippetConfig

/** The settings of [ChatSdkConfigs] that the message input reads, under the names it uses. */
object ChatConfigStore {
    val isTypingIndicatorEnabled: Boolean get() = ChatSdkConfigs.typingFeatureEnabled

    /** Time between two "typing" signals sent while the user types. */
    val typingIndicatorDelayMs: Long get() = ChatSdkConfigs.typingPublishingThrottle

    /** Time after which a "typing" signal lapses. */
    val typingIndicatorTimeoutMs: Long get() = ChatSdkConfigs.typingSubscriptionThrottle

    val messageInputConfig: MessageInputSnippetConfig? get() = ChatSdkConfigs.messageInputSnippetConfig

    val colorConfig: ColorConfig? get() = ChatSdkConfigs.colorConfig

    val chatWindowConfig: ChatWindowConfig? get() = ChatSdkConfigs.chatWindowConfig

    val inputHintText: String get() = ChatSdkConfigs.inputBoxHint
}
