package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body of an email message built from a form, sent as its fields. */
data class BuilderBodyData(
    @Expose @SerializedName("data") val data: Map<String, String?>? = null
) : Serializable
