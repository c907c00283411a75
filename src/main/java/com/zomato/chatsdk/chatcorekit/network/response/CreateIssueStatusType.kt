package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName

/**
 * Who is answering in a session: the bot, or a person in a live chat.
 */
enum class CreateIssueStatusType {
    @SerializedName("bot")
    bot,

    @SerializedName("chat")
    chat
}
