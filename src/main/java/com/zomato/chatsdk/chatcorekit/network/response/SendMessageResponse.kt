package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Answer to a sent message: whether it was taken, and the id the server gave it. */
data class SendMessageResponse(
    @SerializedName("success") @Expose val success: Boolean?,
    @SerializedName("internalMessageId") @Expose val internalMessageId: String?
) : Serializable
