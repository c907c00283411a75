package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Gson config of read receipts: how many events are buffered and how long (ms) before a flush. */
data class ReadReceiptConfig(
    @Expose @SerializedName("maxEventBufferSize") val maxEventBufferSize: Int?,
    @Expose @SerializedName("maxEventBufferResetTime") val maxEventBufferResetTime: Long?
) : Serializable
