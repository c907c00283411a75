package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A participant named in a message event, such as one who has read it.
 */
data class EventUser(
    @Expose
    @SerializedName("userId")
    val userId: String?,
    @Expose
    @SerializedName("clientId")
    val clientId: Int?
) : Serializable
