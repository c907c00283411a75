package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Gson config of message replies: whether replying to a message is offered. */
data class MessageReplyConfig(
    @Expose @SerializedName("enabled") val isEnabled: Boolean?
) : Serializable
