package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import java.io.Serializable

/**
 * A queued image, video or audio message: the local file ([mediaUri]), caption, chat, content type,
 * the file's metadata before processing, the bot message it answers, and the upload key ([key]).
 */
class MediaMessageQueueData(
    filePath: String?,
    caption: String?,
    chatId: String?,
    contentType: String?,
    unCompressedDetails: MediaMetaData?,
    associatedParentMessageId: String? = null,
    path: String? = null,
    processed: Boolean = false,
    isVideoDoubleCompressed: Boolean = false
) : Serializable {
    @Expose @SerializedName("mediaUri") val mediaUri: String? = filePath
    @Expose @SerializedName("caption") val caption: String? = caption
    @Expose @SerializedName("chatId") val chatId: String? = chatId
    @Expose @SerializedName("contentType") val contentType: String? = contentType
    @Expose @SerializedName("metadata") val metadata: MediaMetaData? = unCompressedDetails
    @Expose @SerializedName("associatedParentMessageId") val associatedParentMessageId: String? = associatedParentMessageId
    @Expose @SerializedName("key") val key: String? = path
    @Expose @SerializedName("processed") val processed: Boolean = processed
    @Expose @SerializedName("isVideoDoubleCompressed") val isVideoDoubleCompressed: Boolean = isVideoDoubleCompressed
}
