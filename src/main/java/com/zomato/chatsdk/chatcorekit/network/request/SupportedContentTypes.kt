package com.zomato.chatsdk.chatcorekit.network.request

/** content_type values of media messages sent to and read from the server. */
enum class SupportedContentTypes(val value: String) {
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio"),
    PDF("pdf")
}
