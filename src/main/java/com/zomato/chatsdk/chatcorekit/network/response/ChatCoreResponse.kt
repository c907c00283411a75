package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A custom MQTT payload: messages to add, the session to update and actions to run.
 */
data class ChatCoreResponse(
    @Expose
    @SerializedName("messages")
    val messages: List<MessageBody>?,
    @Expose
    @SerializedName("sessionInfo")
    val session: ChatSessionPubSubChannel?,
    @Expose
    @SerializedName("actions")
    val actions: List<ChatBaseAction>?
) : Serializable
