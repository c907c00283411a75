package com.zomato.chatsdk.chatcorekit.network.response

/** Kinds of custom reply box; MEDIA uses the ticket composer with attachments. */
enum class CustomReplyBoxType(val type: String) {
    MEDIA("media")
}
