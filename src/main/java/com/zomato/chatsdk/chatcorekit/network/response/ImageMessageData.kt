package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Content of an image message: where to fetch it, its size in pixels and its caption.
 */
data class ImageMessageData(
    @SerializedName("url") @Expose val url: String?,
    @SerializedName("key") @Expose val key: String?,
    @SerializedName("width") @Expose val width: Int?,
    @SerializedName("height") @Expose val height: Int?,
    @SerializedName("caption") @Expose val caption: String?
) : Serializable
