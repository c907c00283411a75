package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Action types the client can perform, sent when a session is opened. */
data class SupportedActionTypes(
    @Expose @SerializedName("actionTypes") val actionTypes: List<String>? = null
) : Serializable
