package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Content of a bot question: the view with labels and options, its time to live and optional media. */
data class ZiaBotQuestionResponse(
    @SerializedName("view") @Expose val view: ZiaDataView?,
    @SerializedName("ttl") @Expose val ttl: Long?,
    @SerializedName("media") @Expose val media: ZiaMediaData?
) : Serializable
