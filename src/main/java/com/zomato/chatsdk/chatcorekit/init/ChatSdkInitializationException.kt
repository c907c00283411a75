package com.zomato.chatsdk.chatcorekit.init

/**
 * Thrown when the chat SDK is used before the Application class has initialised it.
 */
class ChatSdkInitializationException(message: String) : Exception(message)
