package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Content of a system message, shown in the middle of the chat without a sender.
 */
data class SystemMessageTextData(
    @SerializedName("content") @Expose val content: String?
) : Serializable
