package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to getting or creating a session: the session and the actions to run on it.
 */
data class StartSessionResponse(
    @Expose
    @SerializedName("sessionInfo")
    val session: ChatSessionPubSubChannel?,
    @Expose
    @SerializedName("actions")
    val actions: List<ChatBaseAction>?
) : Serializable
