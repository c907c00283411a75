package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import java.io.Serializable

/** One attachment of a queued email message: upload key, content type, local file and its metadata. */
class EmailMessageQueueData(
    mediaKey: String?,
    contentType: String?,
    filePath: String?,
    unCompressedDetails: MediaMetaData?
) : Serializable {
    @Expose @SerializedName("key") val key: String? = mediaKey
    @Expose @SerializedName("contentType") val contentType: String? = contentType
    @Expose @SerializedName("mediaUri") val mediaUri: String? = filePath
    @Expose @SerializedName("metadata") val metadata: MediaMetaData? = unCompressedDetails
}
