package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body of a media message whose files are already uploaded; only email messages carry a caption. */
data class MultimediaMessageBody(
    @Expose @SerializedName("messageId") val messageId: String?,
    @Expose @SerializedName("conversationId") val conversationId: String?,
    @Expose @SerializedName("caption") val caption: String? = null,
    @Expose @SerializedName("messageType") val messageType: String?,
    @Expose @SerializedName("files") val listOfCompletedParts: List<CompleteUploadedFile>,
    @Expose @SerializedName("clientId") val clientId: Int?
) : Serializable
