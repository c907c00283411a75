package com.zomato.chatsdk.chatcorekit.utils

/** State of the current chat: its session, conversation, payload token and start-up payload. */
data class ChatCoreData(
    var sessionId: String? = null,
    var conversationId: String? = null,
    var payloadToken: String? = null,
    var payloadArgs: HashMap<String, Any>? = null
)
