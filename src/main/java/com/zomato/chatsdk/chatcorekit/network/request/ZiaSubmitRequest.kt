package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body of an answer sent to the bot; its result is reported under [messageId]. */
data class ZiaSubmitRequest(
    @Expose @SerializedName("messageId") val messageId: String?
) : Serializable
