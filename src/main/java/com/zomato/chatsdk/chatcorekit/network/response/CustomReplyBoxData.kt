package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A custom reply box action: the kind of box ([CustomReplyBoxType]) and its content. */
data class CustomReplyBoxData(
    @Expose @SerializedName("type") val type: String?,
    @Expose @SerializedName("content") val customReplyBoxContent: CustomReplyBoxContent?
) : Serializable
