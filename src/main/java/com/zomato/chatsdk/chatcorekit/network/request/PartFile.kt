package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One chunk of a multipart upload: file key, part number (from 1), upload id, size in bytes and its upload url once known. */
data class PartFile(
    @Expose @SerializedName("key") val fileName: String,
    @Expose @SerializedName("partNumber") val partNumber: Int,
    @Expose @SerializedName("uploadId") val uploadId: String,
    @Expose @SerializedName("partSize") val partSize: Int,
    @Expose @SerializedName("url") var url: String?
) : Serializable
