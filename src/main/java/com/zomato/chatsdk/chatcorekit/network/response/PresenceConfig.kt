package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Gson config of presence: whether the user's online state is published. */
data class PresenceConfig(
    @Expose @SerializedName("enabled") val enabled: Boolean? = null
) : Serializable
