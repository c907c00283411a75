package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Content of a text message.
 */
data class TextMessageData(
    @SerializedName("content") @Expose val content: String?
) : Serializable
