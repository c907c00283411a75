package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to starting a multipart upload: one upload id per file key.
 */
data class InitiateUploadResponse(
    @Expose
    @SerializedName("files")
    val filesList: List<InitiatedFile>?
) : Serializable {

    data class InitiatedFile(
        @Expose
        @SerializedName("key")
        val key: String?,
        @Expose
        @SerializedName("uploadID")
        val uploadID: String?
    ) : Serializable
}
