package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A fresh url for a message's media, fetched when the stored one can no longer be used, with the
 * session the server sends along.
 */
data class MediaUrlResponse(
    @Expose
    @SerializedName("url")
    val url: String?,
    @Expose
    @SerializedName("sessionInfo")
    val session: ChatSessionPubSubChannel? = null
) : Serializable
