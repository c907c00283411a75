package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "payloadToken" object of [PayloadTokenData]; its token is the value later sent as the
 * session's payload token.
 */
data class PayloadData(
    @Expose
    @SerializedName("token")
    val token: String? = null
) : Serializable
