package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to a bot reply: the server id and time of the sent message, the bot's answering
 * messages, actions to run and the updated session.
 */
data class ZiaSubmitResponse(
    @Expose
    @SerializedName("success")
    val success: Boolean?,
    @Expose
    @SerializedName("internalMessageId")
    val internalMessageId: String?,
    @Expose
    @SerializedName("timestamp")
    val timestamp: Long?,
    @Expose
    @SerializedName("actions")
    val actions: List<ChatBaseAction>?,
    @Expose
    @SerializedName("botConversationInfo")
    val botConversationInfo: BotConversationInfo?,
    @Expose
    @SerializedName("sessionInfo")
    val session: ChatSessionPubSubChannel?
) : Serializable {

    data class BotConversationInfo(
        @Expose
        @SerializedName("messages")
        val messages: List<MessageBody>?
    ) : Serializable
}
