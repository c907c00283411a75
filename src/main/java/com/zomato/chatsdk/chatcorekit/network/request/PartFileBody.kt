package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body asking for the upload urls of chunks. */
data class PartFileBody(
    @Expose @SerializedName("parts") val parts: List<PartFile>
) : Serializable
