package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a tap on a journey node sends back: the server id and time of the tapped message, the
 * session to move to, actions to run and new messages to add.
 */
data class DynamicNodeTapResponse(
    @SerializedName("internalMessageId") @Expose val internalMessageId: String?,
    @SerializedName("timestamp") @Expose val timestamp: Long?,
    @SerializedName("session") @Expose val session: ChatSessionPubSubChannel?,
    @SerializedName("actions") @Expose val actions: List<ChatBaseAction>?,
    @SerializedName("messages") @Expose val messages: List<MessageBody>?
) : Serializable
