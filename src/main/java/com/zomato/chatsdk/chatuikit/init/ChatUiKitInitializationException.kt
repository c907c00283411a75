package com.zomato.chatsdk.chatuikit.init

/** Thrown when the chat UI kit is used before the app initialized it. */
class ChatUiKitInitializationException(message: String) : Exception(message)
