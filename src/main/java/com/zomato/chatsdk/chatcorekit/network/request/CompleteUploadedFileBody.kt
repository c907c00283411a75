package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body of the complete-upload call. */
data class CompleteUploadedFileBody(
    @Expose @SerializedName("files") val listOfCompletedParts: List<CompleteUploadedFile>,
    @Expose @SerializedName("clientId") val clientId: Int?
) : Serializable
