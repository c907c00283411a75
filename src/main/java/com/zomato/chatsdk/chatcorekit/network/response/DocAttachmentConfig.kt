package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** Gson config of document attachments: the picture shown in a document bubble, and
 * whether documents download on their own. */
data class DocAttachmentConfig(
    @Expose @SerializedName("bubbleImage") val bubbleImage: ImageData?,
    @Expose @SerializedName("maxFileSize") val maxFileSize: Int?,
    @Expose @SerializedName("autoDownloadEnabled") val autoDownloadEnabled: Boolean? = null
) : Serializable
