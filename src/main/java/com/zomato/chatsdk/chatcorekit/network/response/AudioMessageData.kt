package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Content of a voice message: where to fetch it, its caption and its length.
 */
data class AudioMessageData(
    @SerializedName("url") @Expose val url: String?,
    @SerializedName("key") @Expose val key: String?,
    @SerializedName("caption") @Expose val caption: String?,
    @SerializedName("audioAttributes") @Expose val audioAttributes: VideoMessageData.MediaAttributes?
) : Serializable
