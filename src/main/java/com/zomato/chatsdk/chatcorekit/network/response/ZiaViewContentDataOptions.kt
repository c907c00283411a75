package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One option of a bot question; type is "normal", "stepper", "radio" or "textBox". */
data class ZiaViewContentDataOptions(
    @SerializedName("id") @Expose val id: Int?,
    @SerializedName("valueId") @Expose val valueId: String?,
    @SerializedName("type") @Expose val type: String?,
    @SerializedName("content") @Expose val content: ZiaViewContent?
) : Serializable
