package com.zomato.chatsdk.chatcorekit.utils

/** This value as JSON through the chat's Gson, or null when it cannot be written. */
fun Any.toJson(): String? = ChatUtils.toJson(this)
