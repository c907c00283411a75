package com.zomato.chatsdk.repositories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.response.CallbackSession
import java.io.Serializable

/**
 * Answer to getting or creating a callback request: the callback session the screen shows. The key
 * is the one the same payload travels under on MQTT ("callbackSession").
 */
data class CallbackSessionData(
    @Expose
    @SerializedName("callbackSession")
    val session: CallbackSession?
) : Serializable
