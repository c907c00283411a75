package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A file whose parts were all uploaded: its key, upload id, parts and content type. */
data class CompleteUploadedFile(
    @Expose @SerializedName("key") val key: String,
    @Expose @SerializedName("uploadId") val uploadId: String,
    @Expose @SerializedName("parts") val parts: List<CompleteUploadedPart>,
    @Expose @SerializedName("contentType") val contentType: String
) : Serializable
