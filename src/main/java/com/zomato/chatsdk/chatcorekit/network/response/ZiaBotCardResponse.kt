package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Content of a bot card: header text, its segments and optional media. */
data class ZiaBotCardResponse(
    @SerializedName("header") @Expose val header: TextData?,
    @SerializedName("segments") @Expose val segments: List<ZiaBotCardSegmentResponse>?,
    @SerializedName("media") @Expose val media: ZiaMediaData?
) : Serializable
