package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Media of a bot card or question; mediaContent is an [ImageMessageData] or a [VideoMessageData]. */
data class ZiaMediaData(
    @SerializedName("type") @Expose val type: String?,
    @SerializedName("content") @Expose val mediaContent: Any?
) : Serializable
