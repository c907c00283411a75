package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to a feedback submission: the session as it stands after it.
 */
data class SubmitCSATResponse(
    @Expose
    @SerializedName("sessionInfo")
    val sessionInfo: ChatSessionPubSubChannel?
) : Serializable
