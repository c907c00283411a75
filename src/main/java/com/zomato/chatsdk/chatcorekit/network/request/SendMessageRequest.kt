package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import java.io.Serializable

/**
 * One message of a send call: the conversation it goes to and the queued message itself;
 * MultiMessageRequest groups several under one conversation.
 */
class SendMessageRequest(
    @Expose @SerializedName("conversationId") val conversationId: String? = null,
    @Expose @SerializedName("message") val message: SendMessageQueueData? = null
) : Serializable
