package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Content of a video message: where to fetch it, its size in pixels, caption and length.
 */
data class VideoMessageData(
    @SerializedName("url") @Expose val url: String?,
    @SerializedName("key") @Expose val key: String?,
    @SerializedName("width") @Expose val width: Int?,
    @SerializedName("height") @Expose val height: Int?,
    @SerializedName("caption") @Expose val caption: String?,
    @SerializedName("videoAttributes") @Expose val videoAttributes: MediaAttributes?
) : Serializable {

    /** Duration is in milliseconds. */
    data class MediaAttributes(
        @SerializedName("duration") @Expose val duration: Int?
    ) : Serializable
}
