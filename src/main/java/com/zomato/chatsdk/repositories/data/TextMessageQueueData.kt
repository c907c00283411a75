package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A queued text message and the bot message it answers, if any. */
data class TextMessageQueueData(
    @Expose @SerializedName("text") val text: String?,
    @Expose @SerializedName("associatedParentMessageId") val associatedParentMessageId: String? = null
) : Serializable
