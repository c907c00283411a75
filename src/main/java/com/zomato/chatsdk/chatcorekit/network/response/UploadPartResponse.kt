package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The url to upload each numbered part of a file to.
 */
data class UploadPartResponse(
    @Expose
    @SerializedName("requests")
    val requests: List<PartRequest>?
) : Serializable {

    data class PartRequest(
        @Expose
        @SerializedName("partNumber")
        val partNumber: Int?,
        @Expose
        @SerializedName("url")
        val url: String?
    ) : Serializable
}
