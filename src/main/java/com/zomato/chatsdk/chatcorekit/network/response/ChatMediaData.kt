package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A media file sent with a message or snippet (an email's attachments, a text snippet's files); type
 * is IMAGE, VIDEO, PDF or another document.
 */
data class ChatMediaData(
    @SerializedName("type") @Expose val type: String?,
    @SerializedName("fileName") @Expose val fileName: String?,
    @SerializedName("url") @Expose val url: String?,
    @SerializedName("key") @Expose val key: String?,
    @SerializedName("videoAttributes") @Expose val videoAttributes: VideoMessageData.MediaAttributes?
) : Serializable
