package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A conversation as the chat screens receive it; its name titles the participants screen. */
data class ConversationResponse(
    @SerializedName("conversation_name") @Expose val conversationName: String?
) : Serializable
