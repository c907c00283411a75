package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A separator between sessions; without text it shows the session's time (epoch milliseconds).
 */
data class SeparatorMessageData(
    @SerializedName("content") @Expose val content: String?,
    @SerializedName("sessionTimeStamp") @Expose val sessionTimeStamp: String?
) : Serializable
