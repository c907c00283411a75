package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "error" object of a backend error body. productMessage is the text meant for the user.
 */
data class ChatServerErrorResponse(
    @Expose
    @SerializedName("name")
    val name: String? = null,

    @Expose
    @SerializedName("status")
    val status: String? = null,

    @Expose
    @SerializedName("product_message")
    val productMessage: String? = null
) : Serializable
