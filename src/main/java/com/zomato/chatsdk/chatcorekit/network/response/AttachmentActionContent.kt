package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a form's attachment button opens: [uploadMethod] is "camera", "gallery", "mic" or a file
 * pick, limited to [allowedMediaTypes] (MIME type patterns).
 */
data class AttachmentActionContent(
    @Expose @SerializedName("uploadMethod") val uploadMethod: String?,
    @Expose @SerializedName("allowedMediaTypes") val allowedMediaTypes: List<String>?
) : Serializable
