package com.zomato.chatsdk.init

import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowConfig
import com.zomato.chatsdk.chatuikit.init.providers.ExceptionLogger

/** What the chat UI kit reads from the chat SDK: window config, template flags and event sinks. */
interface ChatSdkUiConfigProvider : ExceptionLogger {
    val chatWindowConfig: ChatWindowConfig?

    /** Long press on a bubble opens the message actions. */
    val shouldEnableMessageActions: Boolean

    /** Bubbles use the second bubble style. */
    val isBubbleTypeV2: Boolean

    fun shouldEnableMessageActions(): Boolean = shouldEnableMessageActions

    /** The chat uses the second chat template (names and pictures over bubbles). */
    fun isChatV2Template(): Boolean

    fun trackJumboEvent(payload: HashMap<String, Any>)

    fun saveToTable(tableName: String, payload: HashMap<String, Any>)
}
