package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The map image of a shared location: whether it was made, and its url. */
data class LocationImageResponse(
    @SerializedName("success") @Expose val success: Boolean?,
    @SerializedName("url") @Expose val url: String?
) : Serializable
