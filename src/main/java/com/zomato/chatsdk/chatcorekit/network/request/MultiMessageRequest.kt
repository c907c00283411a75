/*
 * Groups several SendMessageRequest items under one conversationId, so a batch of messages
 * serializes as a single JSON body.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MultiMessageRequest(
    @SerializedName("conversationId")
    @Expose
    val conversationId: String,
    @SerializedName("messages")
    @Expose
    val messages: List<SendMessageRequest>
) : Serializable
